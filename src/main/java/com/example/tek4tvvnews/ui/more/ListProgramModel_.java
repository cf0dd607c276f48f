/*
 * Concrete Epoxy model for a list of MediaVnews items. It extends ListProgramModel, implements
 * ListProgramModelBuilder with chainable setters, and adds optional bound, unbound and visibility
 * listeners. Each state setter calls onMutation before changing anything, and the pre-bind and
 * post-bind hooks check that the model has not changed since it was added to a controller. Bind,
 * unbind and visibility callbacks from the base model are passed on to whichever listeners are
 * set. equals and hashCode cover the video list and click callback, but for the listeners they
 * check only whether each one is set, so swapping one listener instance for another does not make
 * two models differ.
 */
package com.example.tek4tvvnews.ui.more;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.example.tek4tvvnews.model.MediaVnews;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ListProgramModel_ extends ListProgramModel implements GeneratedModel<ListProgramViewHolder>, ListProgramModelBuilder {
  /**
   * Optional callbacks, where null means none is set. reset clears all four, and equals and
   * hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<ListProgramModel_, ListProgramViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListProgramModel_, ListProgramViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ListProgramModel_, ListProgramViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ListProgramModel_, ListProgramViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ListProgramModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo registers the model first. addWithDebugValidation then records the
    // controller, so later onMutation calls and the bind-time checks have something to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ListProgramViewHolder object, final int position) {
    // Runs before binding and fails with this message if the model's state at this position
    // differs from the state it had when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ListProgramViewHolder object, int position) {
    // The bound listener runs after the base bind. The state is then checked again, which catches
    // a listener or bind code that edits this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ListProgramModel_ onBind(
      OnModelBoundListener<ListProgramModel_, ListProgramViewHolder> onModelBoundListener) {
    // Called before the field changes, so the base class can reject edits to a model that has
    // already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ListProgramViewHolder object) {
    // The base unbind runs first and the listener after it. The visibility methods below use the
    // reverse order, calling the listener before the base method.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ListProgramModel_ onUnbind(
      OnModelUnboundListener<ListProgramModel_, ListProgramViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ListProgramViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListProgramModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListProgramModel_, ListProgramViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ListProgramViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListProgramModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListProgramModel_, ListProgramViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ListProgramModel_ listVideo(List<MediaVnews> listVideo) {
    onMutation();
    // The reference is kept as is. Editing that list later bypasses onMutation, although the edits
    // still change what equals and hashCode see.
    this.listVideo = listVideo;
    return this;
  }

  public List<MediaVnews> listVideo() {
    return listVideo;
  }

  @Override
  public ListProgramModel_ programClickItem(Function1<? super MediaVnews, Unit> programClickItem) {
    onMutation();
    // The callback is kept through the superclass setter and read back with getProgramClickItem,
    // not through a field of this class.
    super.setProgramClickItem(programClickItem);
    return this;
  }

  public Function1<? super MediaVnews, Unit> programClickItem() {
    return super.getProgramClickItem();
  }

  @Override
  public ListProgramModel_ id(long id) {
    // Each id overload passes its arguments to the base model and only narrows the return type, so
    // chaining stays on ListProgramModel_.
    super.id(id);
    return this;
  }

  @Override
  public ListProgramModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListProgramModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListProgramModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListProgramModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListProgramModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListProgramModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ListProgramModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ListProgramModel_ show() {
    // The show and hide overloads likewise delegate to the base class and return this for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public ListProgramModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListProgramModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ListProgramViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and every call returns a fresh holder.
    return new ListProgramViewHolder();
  }

  @Override
  public ListProgramModel_ reset() {
    // Each field this class sets is cleared before the base reset runs, so no listener, list or
    // callback survives a reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listVideo = null;
    super.setProgramClickItem(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListProgramModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListProgramModel_ that = (ListProgramModel_) o;
    // Listeners are compared only by whether they are set. If two models both have different
    // non-null bound listeners, the check is (false) != (false), which is false, so it passes and
    // the models can still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The list is compared with its own equals, so two different lists holding equal elements in
    // the same order count as equal.
    if (listVideo != null ? !listVideo.equals(that.listVideo) : that.listVideo != null) {
      return false;
    }
    // Unlike the listeners, the click callback is compared with equals, so a different callback
    // object makes the models unequal unless its equals says otherwise.
    if (getProgramClickItem() != null ? !getProgramClickItem().equals(that.getProgramClickItem()) : that.getProgramClickItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. With only the bound listener set,
    // this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listVideo != null ? listVideo.hashCode() : 0);
    result = 31 * result + (getProgramClickItem() != null ? getProgramClickItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the video list is printed from this class, and the base string follows after the
    // closing brace.
    return "ListProgramModel_{" +
        "listVideo=" + listVideo +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() is never called on the model.
    return com.example.tek4tvvnews.R.layout.epoxy_list_model;
  }
}
