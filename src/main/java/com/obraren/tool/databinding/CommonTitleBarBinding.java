/*
 * Binds the common_title_bar layout and holds typed references to its seven children plus the
 * root. bind checks the children in a fixed order: fake status bar, indicator, back and right
 * icons, right content row, background, then title. It throws a NullPointerException naming the
 * first child not found. Both inflate overloads go through bind, so a binding only exists when
 * every child resolved.
 */
package com.obraren.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.tool.R;

import unnamed.StringDecryptor;

public final class CommonTitleBarBinding implements ViewBinding {

    @NonNull
    public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachRoot false so it returns this layout's root. With attachToParent
        // true the root is added to parent afterwards, which throws if parent is null.
        View root = inflater.inflate(R.layout.common_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleBarBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress. When any lookup returns null, control leaves
        // the labeled block with id still naming that child: for example R.id.rl_bg if everything
        // before the background was found.
        int id;
        missingId:
        {
            id = R.id.fake_status_bar;
            // The status bar spacer and the indicator are kept as plain View, so a view of any
            // type with these ids is accepted.
            View fakeStatusBar = rootView.findViewById(id);
            if (fakeStatusBar != null) {
                id = R.id.indicator;
                View indicator = rootView.findViewById(id);
                if (indicator != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = (ImageView) rootView.findViewById(id);
                    if (ivBack != null) {
                        id = R.id.iv_right;
                        ImageView ivRight = (ImageView) rootView.findViewById(id);
                        if (ivRight != null) {
                            id = R.id.ll_right_content;
                            LinearLayout llRightContent = (LinearLayout) rootView.findViewById(id);
                            if (llRightContent != null) {
                                id = R.id.rl_bg;
                                RelativeLayout rlBg = (RelativeLayout) rootView.findViewById(id);
                                if (rlBg != null) {
                                    // The root is cast to LinearLayout and stored again as
                                    // rootTitleBar, so rootTitleBar and getRoot return the same
                                    // object. A root of another type throws ClassCastException
                                    // here.
                                    LinearLayout rootTitleBar = (LinearLayout) rootView;
                                    id = R.id.title;
                                    TextView title = (TextView) rootView.findViewById(id);
                                    if (title != null) {
                                        return new CommonTitleBarBinding((LinearLayout) rootView, fakeStatusBar, indicator, ivBack, ivRight, llRightContent, rlBg, rootTitleBar, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with the full resource name of the missing id.
        throw new NullPointerException(StringDecryptor.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final View indicator;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llRightContent;
    @NonNull
    public final RelativeLayout rlBg;
    /**
     * This is the same view instance as rootView, exposed publicly while rootView stays private
     * behind getRoot.
     */
    @NonNull
    public final LinearLayout rootTitleBar;
    @NonNull
    public final TextView title;

    private CommonTitleBarBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar, @NonNull View indicator, @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull LinearLayout llRightContent, @NonNull RelativeLayout rlBg, @NonNull LinearLayout rootTitleBar, @NonNull TextView title) {
        this.rootView = rootView;
        this.fakeStatusBar = fakeStatusBar;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llRightContent = llRightContent;
        this.rlBg = rlBg;
        this.rootTitleBar = rootTitleBar;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
