/*
 * Stand-in for AndroidPicker's wheelview (com.github.gzuliyujiang.wheelview), which no registry
 * serves: an item that supplies the text a picker shows for it.
 */
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {

    String provideText();
}
