/*
 * Binds every view of the user_fragment layout to a public final field, one per view id, so a
 * screen can read and change those views directly. The inflate overloads inflate that layout and
 * pass its root to bind. Bind resolves all fifty-two children one after another and passes them,
 * with the root, to the private constructor only when every one is found. The root must be a
 * ScrollView. A missing child stops the lookups at that point and is reported by its resource
 * name, so later ids are never checked. The binding holds no state besides these view references.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class UserFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type means bind only accepts a layout whose top view is a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a TextView despite the bt prefix, so callers get TextView methods only. The lookup
   * in bind casts the found view to this type.
   */
  @NonNull
  public final TextView btChangeAvatar;

  @NonNull
  public final TextView btChangeFont;

  @NonNull
  public final TextView btChatLuong;

  /**
   * The fields from here through btRule are typed ImageView despite their prefix. Go by the
   * declared type, not the name, when calling methods on them.
   */
  @NonNull
  public final ImageView btCloseUser;

  @NonNull
  public final ImageView btGuPhanHoi;

  @NonNull
  public final ImageView btLienHe;

  @NonNull
  public final ImageView btModePicture;

  @NonNull
  public final ImageView btModeVideo;

  @NonNull
  public final ImageView btQuanCao;

  @NonNull
  public final ImageView btRule;

  /**
   * The only Button field. If the view under this id is some other class, its lookup in bind
   * throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final Button btUpdateUset;

  /**
   * One of the two EditText fields, together with edtUserName; getText on either returns an
   * Editable.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final ImageView ivUser;

  /**
   * A ConstraintLayout found beneath the root. It is bound like any other child and is not what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutUser;

  /**
   * The line-prefixed fields through linetvChayNen are plain View, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View lineCaiDatVideo;

  @NonNull
  public final View lineChatluong;

  @NonNull
  public final View lineLienHe;

  @NonNull
  public final View linePhanHoi;

  @NonNull
  public final View lineRule;

  @NonNull
  public final View lineSettingApp;

  @NonNull
  public final View lineThongtin;

  @NonNull
  public final View lineUser1;

  @NonNull
  public final View lineUser2;

  @NonNull
  public final View lineUser3;

  @NonNull
  public final View lineUser4;

  @NonNull
  public final View lineUser5;

  @NonNull
  public final View lineWatchMode;

  @NonNull
  public final View linetvChayNen;

  /**
   * The three SwitchMaterial fields expose checked state through isChecked and setChecked. The
   * ImageView-typed switchModetext below has no such state.
   */
  @NonNull
  public final SwitchMaterial switchChayNen;

  @NonNull
  public final SwitchMaterial switchChayNen2;

  /**
   * Named like the switches but typed ImageView, so any on or off state for it has to be kept
   * outside this view.
   */
  @NonNull
  public final ImageView switchModetext;

  @NonNull
  public final SwitchMaterial switchNoti;

  @NonNull
  public final TextView tvCaiDatvideo;

  @NonNull
  public final TextView tvChangeFont;

  @NonNull
  public final TextView tvChatLuong;

  @NonNull
  public final TextView tvChayNen;

  @NonNull
  public final TextView tvChoPhepChayNen;

  @NonNull
  public final TextView tvGuiPhanHoi;

  @NonNull
  public final TextView tvLienHe;

  @NonNull
  public final TextView tvModePicture;

  @NonNull
  public final TextView tvModeText;

  @NonNull
  public final TextView tvModeVideo;

  @NonNull
  public final TextView tvNoti;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvQuangCao;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSettingApp;

  @NonNull
  public final TextView tvThongtin;

  @NonNull
  public final TextView tvTuDongChay;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWatchMode;

  /**
   * Takes the children in the same order that bind finds them. Adding a view means adding a field,
   * a parameter here, an assignment below and a lookup in bind. The argument list at the new call
   * must stay in step with this parameter list.
   */
  private UserFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView btChangeAvatar,
      @NonNull TextView btChangeFont, @NonNull TextView btChatLuong, @NonNull ImageView btCloseUser,
      @NonNull ImageView btGuPhanHoi, @NonNull ImageView btLienHe, @NonNull ImageView btModePicture,
      @NonNull ImageView btModeVideo, @NonNull ImageView btQuanCao, @NonNull ImageView btRule,
      @NonNull Button btUpdateUset, @NonNull EditText edtPassword, @NonNull EditText edtUserName,
      @NonNull ImageView ivUser, @NonNull ConstraintLayout layoutUser,
      @NonNull View lineCaiDatVideo, @NonNull View lineChatluong, @NonNull View lineLienHe,
      @NonNull View linePhanHoi, @NonNull View lineRule, @NonNull View lineSettingApp,
      @NonNull View lineThongtin, @NonNull View lineUser1, @NonNull View lineUser2,
      @NonNull View lineUser3, @NonNull View lineUser4, @NonNull View lineUser5,
      @NonNull View lineWatchMode, @NonNull View linetvChayNen, @NonNull SwitchMaterial switchChayNen,
      @NonNull SwitchMaterial switchChayNen2, @NonNull ImageView switchModetext,
      @NonNull SwitchMaterial switchNoti, @NonNull TextView tvCaiDatvideo,
      @NonNull TextView tvChangeFont, @NonNull TextView tvChatLuong, @NonNull TextView tvChayNen,
      @NonNull TextView tvChoPhepChayNen, @NonNull TextView tvGuiPhanHoi,
      @NonNull TextView tvLienHe, @NonNull TextView tvModePicture, @NonNull TextView tvModeText,
      @NonNull TextView tvModeVideo, @NonNull TextView tvNoti, @NonNull TextView tvPassword,
      @NonNull TextView tvQuangCao, @NonNull TextView tvRule, @NonNull TextView tvSettingApp,
      @NonNull TextView tvThongtin, @NonNull TextView tvTuDongChay, @NonNull TextView tvUserName,
      @NonNull TextView tvWatchMode) {
    // Each stored reference was null-checked in bind before reaching here, which is what backs the
    // @NonNull on every field.
    this.rootView = rootView;
    this.btChangeAvatar = btChangeAvatar;
    this.btChangeFont = btChangeFont;
    this.btChatLuong = btChatLuong;
    this.btCloseUser = btCloseUser;
    this.btGuPhanHoi = btGuPhanHoi;
    this.btLienHe = btLienHe;
    this.btModePicture = btModePicture;
    this.btModeVideo = btModeVideo;
    this.btQuanCao = btQuanCao;
    this.btRule = btRule;
    this.btUpdateUset = btUpdateUset;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.ivUser = ivUser;
    this.layoutUser = layoutUser;
    this.lineCaiDatVideo = lineCaiDatVideo;
    this.lineChatluong = lineChatluong;
    this.lineLienHe = lineLienHe;
    this.linePhanHoi = linePhanHoi;
    this.lineRule = lineRule;
    this.lineSettingApp = lineSettingApp;
    this.lineThongtin = lineThongtin;
    this.lineUser1 = lineUser1;
    this.lineUser2 = lineUser2;
    this.lineUser3 = lineUser3;
    this.lineUser4 = lineUser4;
    this.lineUser5 = lineUser5;
    this.lineWatchMode = lineWatchMode;
    this.linetvChayNen = linetvChayNen;
    this.switchChayNen = switchChayNen;
    this.switchChayNen2 = switchChayNen2;
    this.switchModetext = switchModetext;
    this.switchNoti = switchNoti;
    this.tvCaiDatvideo = tvCaiDatvideo;
    this.tvChangeFont = tvChangeFont;
    this.tvChatLuong = tvChatLuong;
    this.tvChayNen = tvChayNen;
    this.tvChoPhepChayNen = tvChoPhepChayNen;
    this.tvGuiPhanHoi = tvGuiPhanHoi;
    this.tvLienHe = tvLienHe;
    this.tvModePicture = tvModePicture;
    this.tvModeText = tvModeText;
    this.tvModeVideo = tvModeVideo;
    this.tvNoti = tvNoti;
    this.tvPassword = tvPassword;
    this.tvQuangCao = tvQuangCao;
    this.tvRule = tvRule;
    this.tvSettingApp = tvSettingApp;
    this.tvThongtin = tvThongtin;
    this.tvTuDongChay = tvTuDongChay;
    this.tvUserName = tvUserName;
    this.tvWatchMode = tvWatchMode;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so a given parent only supplies layout parameters. Attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, such as one inflated elsewhere. It succeeds only when that view is a
   * ScrollView and holds all fifty-two ids beneath it.
   */
  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after the block.
    // At that point, id still holds the value that failed.
    missingId: {
      // The lookups run in this fixed order, so when several ids are missing only the first is
      // reported. For example, if both btChangeFont and tvNoti are absent, the message names
      // btChangeFont.
      id = R.id.btChangeAvatar;
      // findChildViewById is generic, so the expected type comes from this variable. A view of
      // another class under the id throws ClassCastException here instead of breaking out.
      TextView btChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btChangeAvatar == null) {
        break missingId;
      }

      id = R.id.btChangeFont;
      TextView btChangeFont = ViewBindings.findChildViewById(rootView, id);
      if (btChangeFont == null) {
        break missingId;
      }

      id = R.id.btChatLuong;
      TextView btChatLuong = ViewBindings.findChildViewById(rootView, id);
      if (btChatLuong == null) {
        break missingId;
      }

      id = R.id.btCloseUser;
      ImageView btCloseUser = ViewBindings.findChildViewById(rootView, id);
      if (btCloseUser == null) {
        break missingId;
      }

      id = R.id.btGuPhanHoi;
      ImageView btGuPhanHoi = ViewBindings.findChildViewById(rootView, id);
      if (btGuPhanHoi == null) {
        break missingId;
      }

      id = R.id.btLienHe;
      ImageView btLienHe = ViewBindings.findChildViewById(rootView, id);
      if (btLienHe == null) {
        break missingId;
      }

      id = R.id.btModePicture;
      ImageView btModePicture = ViewBindings.findChildViewById(rootView, id);
      if (btModePicture == null) {
        break missingId;
      }

      id = R.id.btModeVideo;
      ImageView btModeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btModeVideo == null) {
        break missingId;
      }

      id = R.id.btQuanCao;
      ImageView btQuanCao = ViewBindings.findChildViewById(rootView, id);
      if (btQuanCao == null) {
        break missingId;
      }

      id = R.id.btRule;
      ImageView btRule = ViewBindings.findChildViewById(rootView, id);
      if (btRule == null) {
        break missingId;
      }

      id = R.id.btUpdateUset;
      Button btUpdateUset = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateUset == null) {
        break missingId;
      }

      // The two EditText lookups come after all the bt ids. A layout missing both a bt view and an
      // edt view reports the bt one.
      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      // The line ids are only required to exist. Any View subclass satisfies these plain View
      // variables, so these lookups cannot fail on type.
      id = R.id.lineCaiDatVideo;
      View lineCaiDatVideo = ViewBindings.findChildViewById(rootView, id);
      if (lineCaiDatVideo == null) {
        break missingId;
      }

      id = R.id.lineChatluong;
      View lineChatluong = ViewBindings.findChildViewById(rootView, id);
      if (lineChatluong == null) {
        break missingId;
      }

      id = R.id.lineLienHe;
      View lineLienHe = ViewBindings.findChildViewById(rootView, id);
      if (lineLienHe == null) {
        break missingId;
      }

      id = R.id.linePhanHoi;
      View linePhanHoi = ViewBindings.findChildViewById(rootView, id);
      if (linePhanHoi == null) {
        break missingId;
      }

      id = R.id.lineRule;
      View lineRule = ViewBindings.findChildViewById(rootView, id);
      if (lineRule == null) {
        break missingId;
      }

      id = R.id.lineSettingApp;
      View lineSettingApp = ViewBindings.findChildViewById(rootView, id);
      if (lineSettingApp == null) {
        break missingId;
      }

      id = R.id.lineThongtin;
      View lineThongtin = ViewBindings.findChildViewById(rootView, id);
      if (lineThongtin == null) {
        break missingId;
      }

      id = R.id.lineUser1;
      View lineUser1 = ViewBindings.findChildViewById(rootView, id);
      if (lineUser1 == null) {
        break missingId;
      }

      id = R.id.lineUser2;
      View lineUser2 = ViewBindings.findChildViewById(rootView, id);
      if (lineUser2 == null) {
        break missingId;
      }

      id = R.id.lineUser3;
      View lineUser3 = ViewBindings.findChildViewById(rootView, id);
      if (lineUser3 == null) {
        break missingId;
      }

      id = R.id.lineUser4;
      View lineUser4 = ViewBindings.findChildViewById(rootView, id);
      if (lineUser4 == null) {
        break missingId;
      }

      id = R.id.lineUser5;
      View lineUser5 = ViewBindings.findChildViewById(rootView, id);
      if (lineUser5 == null) {
        break missingId;
      }

      id = R.id.lineWatchMode;
      View lineWatchMode = ViewBindings.findChildViewById(rootView, id);
      if (lineWatchMode == null) {
        break missingId;
      }

      id = R.id.linetvChayNen;
      View linetvChayNen = ViewBindings.findChildViewById(rootView, id);
      if (linetvChayNen == null) {
        break missingId;
      }

      // These lookups fail with ClassCastException if the view under the id is a plain switch or
      // checkbox rather than a SwitchMaterial.
      id = R.id.switchChayNen;
      SwitchMaterial switchChayNen = ViewBindings.findChildViewById(rootView, id);
      if (switchChayNen == null) {
        break missingId;
      }

      id = R.id.switchChayNen2;
      SwitchMaterial switchChayNen2 = ViewBindings.findChildViewById(rootView, id);
      if (switchChayNen2 == null) {
        break missingId;
      }

      // Looked up as an ImageView. If the layout places a switch widget under this id, the lookup
      // throws instead of binding it.
      id = R.id.switchModetext;
      ImageView switchModetext = ViewBindings.findChildViewById(rootView, id);
      if (switchModetext == null) {
        break missingId;
      }

      id = R.id.switchNoti;
      SwitchMaterial switchNoti = ViewBindings.findChildViewById(rootView, id);
      if (switchNoti == null) {
        break missingId;
      }

      id = R.id.tvCaiDatvideo;
      TextView tvCaiDatvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiDatvideo == null) {
        break missingId;
      }

      id = R.id.tvChangeFont;
      TextView tvChangeFont = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      id = R.id.tvChatLuong;
      TextView tvChatLuong = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLuong == null) {
        break missingId;
      }

      id = R.id.tvChayNen;
      TextView tvChayNen = ViewBindings.findChildViewById(rootView, id);
      if (tvChayNen == null) {
        break missingId;
      }

      id = R.id.tvChoPhepChayNen;
      TextView tvChoPhepChayNen = ViewBindings.findChildViewById(rootView, id);
      if (tvChoPhepChayNen == null) {
        break missingId;
      }

      id = R.id.tvGuiPhanHoi;
      TextView tvGuiPhanHoi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiPhanHoi == null) {
        break missingId;
      }

      id = R.id.tvLienHe;
      TextView tvLienHe = ViewBindings.findChildViewById(rootView, id);
      if (tvLienHe == null) {
        break missingId;
      }

      id = R.id.tvModePicture;
      TextView tvModePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvModePicture == null) {
        break missingId;
      }

      // The tv lookups that follow make up most of the list. Each is required, and only a TextView
      // or a subclass of it passes.
      id = R.id.tvModeText;
      TextView tvModeText = ViewBindings.findChildViewById(rootView, id);
      if (tvModeText == null) {
        break missingId;
      }

      id = R.id.tvModeVideo;
      TextView tvModeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvModeVideo == null) {
        break missingId;
      }

      id = R.id.tvNoti;
      TextView tvNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvNoti == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvQuangCao;
      TextView tvQuangCao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuangCao == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSettingApp;
      TextView tvSettingApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingApp == null) {
        break missingId;
      }

      id = R.id.tvThongtin;
      TextView tvThongtin = ViewBindings.findChildViewById(rootView, id);
      if (tvThongtin == null) {
        break missingId;
      }

      id = R.id.tvTuDongChay;
      TextView tvTuDongChay = ViewBindings.findChildViewById(rootView, id);
      if (tvTuDongChay == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The last check. Reaching the constructor means all fifty-two lookups returned a view of
      // the expected type.
      id = R.id.tvWatchMode;
      TextView tvWatchMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMode == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every child is found. A wrong root type therefore
      // still runs all the lookups and then throws ClassCastException.
      return new UserFragmentBinding((ScrollView) rootView, btChangeAvatar, btChangeFont,
          btChatLuong, btCloseUser, btGuPhanHoi, btLienHe, btModePicture, btModeVideo, btQuanCao,
          btRule, btUpdateUset, edtPassword, edtUserName, ivUser, layoutUser, lineCaiDatVideo,
          lineChatluong, lineLienHe, linePhanHoi, lineRule, lineSettingApp, lineThongtin, lineUser1,
          lineUser2, lineUser3, lineUser4, lineUser5, lineWatchMode, linetvChayNen, switchChayNen,
          switchChayNen2, switchModetext, switchNoti, tvCaiDatvideo, tvChangeFont, tvChatLuong,
          tvChayNen, tvChoPhepChayNen, tvGuiPhanHoi, tvLienHe, tvModePicture, tvModeText,
          tvModeVideo, tvNoti, tvPassword, tvQuangCao, tvRule, tvSettingApp, tvThongtin,
          tvTuDongChay, tvUserName, tvWatchMode);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:type/entry, such as com.example.tek4tvvnews:id/tvWatchMode when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here. The message carries the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
