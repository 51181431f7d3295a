/*
 * Holds direct references to the views of the item_audio layout, without any data-binding step.
 * bind checks each required child id in turn and either builds the holder or throws, naming the
 * first id it could not find. The root CardView serves both as the root and as the Cv3 field. Both
 * inflate overloads end in bind.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melvania.melvania.R;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView Cv3;

  @NonNull
  public final CardView Cv4;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDownload;

  private ItemAudioBinding(@NonNull CardView rootView, @NonNull CardView Cv3, @NonNull CardView Cv4,
      @NonNull ImageView iv, @NonNull TextView tv, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.Cv3 = Cv3;
    this.Cv4 = Cv4;
    this.iv = iv;
    this.tv = tv;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand. So when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is Cv3, so it needs no lookup and cannot be missing.
      CardView Cv3 = (CardView) rootView;

      // id is set before each lookup so that, after a break, it holds the id that was not found.
      // For example, if R.id.iv is absent, the block exits with id equal to R.id.iv and the
      // message names that resource.
      id = R.id._cv4;
      CardView Cv4 = ViewBindings.findChildViewById(rootView, id);
      if (Cv4 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      return new ItemAudioBinding((CardView) rootView, Cv3, Cv4, iv, tv, tvDownload);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
