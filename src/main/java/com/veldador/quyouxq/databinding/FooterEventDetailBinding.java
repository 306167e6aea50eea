/*
 * Binds the footer_event_detail layout under a LinearLayout root. It pairs two RecyclerViews,
 * rvRate and rvRecommend, with two included headers, titleRate and titleRecommend, each wrapped in
 * an ItemEventDetailSubTitleBinding. All inflate paths funnel into bind, which resolves the four
 * children in order and builds the object only when none is missing.
 */
package com.veldador.quyouxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldador.quyouxq.R;

public final class FooterEventDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRate;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * titleRate and titleRecommend use the same binding class on different included views, so their
   * inner fields are reached through these two separate instances.
   */
  @NonNull
  public final ItemEventDetailSubTitleBinding titleRate;

  @NonNull
  public final ItemEventDetailSubTitleBinding titleRecommend;

  private FooterEventDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRate,
      @NonNull RecyclerView rvRecommend, @NonNull ItemEventDetailSubTitleBinding titleRate,
      @NonNull ItemEventDetailSubTitleBinding titleRecommend) {
    this.rootView = rootView;
    this.rvRate = rvRate;
    this.rvRecommend = rvRecommend;
    this.titleRate = titleRate;
    this.titleRecommend = titleRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which fails if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.footer_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterEventDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_rate;
      RecyclerView rvRate = ViewBindings.findChildViewById(rootView, id);
      if (rvRate == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.title_rate;
      // Includes are fetched as plain Views and null-checked before the nested bind, so a missing
      // include is reported under title_rate or title_recommend itself.
      View titleRate = ViewBindings.findChildViewById(rootView, id);
      if (titleRate == null) {
        break missingId;
      }
      ItemEventDetailSubTitleBinding binding_titleRate = ItemEventDetailSubTitleBinding.bind(titleRate);

      id = R.id.title_recommend;
      View titleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend == null) {
        break missingId;
      }
      ItemEventDetailSubTitleBinding binding_titleRecommend = ItemEventDetailSubTitleBinding.bind(titleRecommend);

      return new FooterEventDetailBinding((LinearLayout) rootView, rvRate, rvRecommend,
          binding_titleRate, binding_titleRecommend);
    }
    // id holds the last ID tried. For example, if both lists are found but title_rate is absent,
    // the message carries the resource name of title_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
