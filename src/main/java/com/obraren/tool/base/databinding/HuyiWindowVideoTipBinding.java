/*
 * Inflates or wraps the huyi_window_video_tip layout and holds typed references to its guideline,
 * icon image and message text. Both inflate overloads end in bind, which either builds the binding
 * or throws, naming the first child it could not find.
 */
package com.obraren.tool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obraren.tool.base.R;

import unnamed.StringDecryptor;

public final class HuyiWindowVideoTipBinding implements ViewBinding {

    @NonNull
    public static HuyiWindowVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false so it returns this layout's root rather than the parent, and
     * attaching is done by hand afterwards. If attachToParent is true, parent must not be null or
     * addView throws.
     */
    @NonNull
    public static HuyiWindowVideoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.huyi_window_video_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HuyiWindowVideoTipBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a lookup returns null and control falls out of
        // the labeled block, id still names that child. For example, it holds iv_icon if the
        // guideline is found but the icon is not.
        int id;
        missingId:
        {
            id = R.id.guideline;
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline != null) {
                id = R.id.iv_icon;
                ImageView ivIcon = (ImageView) rootView.findViewById(id);
                if (ivIcon != null) {
                    id = R.id.tv_message;
                    TextView tvMessage = (TextView) rootView.findViewById(id);
                    if (tvMessage != null) {
                        // The root itself must be a ConstraintLayout, otherwise this cast throws
                        // ClassCastException.
                        return new HuyiWindowVideoTipBinding((ConstraintLayout) rootView, guideline, ivIcon, tvMessage);
                    }
                }
            }
        }
        // The missing id becomes its full resource name, which is appended to the message of the
        // thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvMessage;

    private HuyiWindowVideoTipBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull ImageView ivIcon, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
