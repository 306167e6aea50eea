/*
 * Declares one method through which an implementer receives an IControlDataView.
 */
package com.hyphenate.easeui.viewmodel

import com.hyphenate.easeui.common.interfaces.IControlDataView

interface IAttachView {
    fun attachView(view: IControlDataView)
}
