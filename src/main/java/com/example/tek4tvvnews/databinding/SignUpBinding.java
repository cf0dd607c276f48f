/*
 * Binds the sign_up layout, whose root is a ScrollView, exposing two ImageViews, six EditText
 * fields and six TextViews as final fields. inflate builds the tree from the layout and passes it
 * to bind; bind can also be called directly on a tree that was already inflated. bind looks up all
 * fourteen children by id in a fixed order, throws on the first that is absent, and casts the root
 * to ScrollView only after every lookup succeeds. Instances are created only through bind, so
 * every field is non-null once a caller holds one.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btBackSignUp;

  /**
   * Each EditText is found by id like the other children; a view with this id of another class
   * fails with ClassCastException at assignment inside bind.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtRePassword;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final ImageView ivLogeSignUp;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRePassword;

  @NonNull
  public final TextView tvUserName;

  private SignUpBinding(@NonNull ScrollView rootView, @NonNull ImageView btBackSignUp,
      @NonNull EditText edtEmail, @NonNull EditText edtName, @NonNull EditText edtPassword,
      @NonNull EditText edtPhoneNumber, @NonNull EditText edtRePassword,
      @NonNull EditText edtUserName, @NonNull ImageView ivLogeSignUp, @NonNull TextView tvEmail,
      @NonNull TextView tvName, @NonNull TextView tvPassword, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvRePassword, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btBackSignUp = btBackSignUp;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtRePassword = edtRePassword;
    this.edtUserName = edtUserName;
    this.ivLogeSignUp = ivLogeSignUp;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRePassword = tvRePassword;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attachToParent is applied by the
    // addView step, which throws when parent is null.
    View root = inflater.inflate(R.layout.sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The order is btBackSignUp, the six EditTexts, ivLogeSignUp, then the six TextViews; if
    // edtName and tvName are both missing, edtName is reported because it is checked third.
    missingId: {
      id = R.id.btBackSignUp;
      ImageView btBackSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btBackSignUp == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtRePassword;
      EditText edtRePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRePassword == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.ivLogeSignUp;
      ImageView ivLogeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLogeSignUp == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRePassword;
      TextView tvRePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRePassword == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The ScrollView cast comes after all fourteen lookups, so a root of another type passes the
      // missing-view checks and then fails here with ClassCastException.
      return new SignUpBinding((ScrollView) rootView, btBackSignUp, edtEmail, edtName, edtPassword,
          edtPhoneNumber, edtRePassword, edtUserName, ivLogeSignUp, tvEmail, tvName, tvPassword,
          tvPhoneNumber, tvRePassword, tvUserName);
    }
    // id holds the first missing view's id, and getResourceName gives its name for the message;
    // bind returns either a full binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
