/*
 * Binds the layout_titlebar layout, exposing its back button container and title text. inflate
 * builds the view tree and can attach it, then bind resolves both children or throws a
 * NullPointerException naming the first absent id.
 */
package com.obraren.tool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.tool.base.R;

import unnamed.StringDecryptor;

public final class LayoutTitlebarBinding implements ViewBinding {

    @NonNull
    public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself; when attachToParent is true the root is
        // added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitlebarBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a null result it names the missing child:
        // img_back is checked first, then tv_title.
        int id;
        missingId:
        {
            id = R.id.img_back;
            LinearLayout imgBack = (LinearLayout) rootView.findViewById(id);
            if (imgBack != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) rootView.findViewById(id);
                if (tvTitle != null) {
                    // img_back is bound as a LinearLayout, not an ImageView, and the root must be
                    // a RelativeLayout or the cast fails.
                    return new LayoutTitlebarBinding((RelativeLayout) rootView, imgBack, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout imgBack;
    @NonNull
    public final TextView tvTitle;

    private LayoutTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout imgBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
