/*
 * Wraps the item_content_imageview layout, whose root is a CardView holding one ImageView with id
 * iv. inflate builds the view tree, optionally adds it to a parent, and passes the root to bind,
 * which looks up the ImageView and returns both views in one object.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melvania.melvania.R;

public final class ItemContentImageviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView iv;

    private ItemContentImageviewBinding(@NonNull CardView rootView,
                                        @NonNull ImageView iv
    ) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemContentImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentImageviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards, so bind always
        // receives the inflated CardView itself and not the parent.
        View root = inflater.inflate(R.layout.item_content_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentImageviewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to one error path, which turns the id
        // into its resource name for the exception message.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // The cast assumes the root is a CardView; any other root type fails with
            // ClassCastException.
            return new ItemContentImageviewBinding((CardView) rootView, iv
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
