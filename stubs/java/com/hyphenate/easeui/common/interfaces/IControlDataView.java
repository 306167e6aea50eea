/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the view a kit view model reports to (the parameter of viewmodel/IAttachView).
 */
package com.hyphenate.easeui.common.interfaces;

public interface IControlDataView {
}
