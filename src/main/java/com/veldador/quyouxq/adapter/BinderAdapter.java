/*
 * A multi-type binder adapter that also carries the library's load-more support.
 */
package com.veldador.quyouxq.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class BinderAdapter extends BaseBinderAdapter implements LoadMoreModule {
}
