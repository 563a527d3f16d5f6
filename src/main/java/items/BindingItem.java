package items;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

/**
 * A groupie item bound through a view binding. The app's items name the same three steps several ways,
 * so each step is a chain of defaults: a subclass overrides whichever name it uses and the others reach it.
 * Layout: getLayout -> getLayoutId -> getLayoutRes. Binding: initializeViewBinding -> createBinding ->
 * createViewBinding -> getViewHolder. Bind: bind -> bindView -> bindItem -> bindViewHolder.
 */
public abstract class BindingItem<B extends ViewBinding> extends BindableItem<B> {

    @Override
    public int getLayout() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    @Override
    public BindingViewHolder<B> createViewHolder(View itemView) {
        return new BindingViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    protected B initializeViewBinding(View view) {
        return createBinding(view);
    }

    protected B createBinding(View view) {
        return createViewBinding(view);
    }

    protected B createViewBinding(View view) {
        return getViewHolder(view);
    }

    protected B getViewHolder(View view) {
        throw new IllegalStateException(getClass().getName() + " makes no view binding");
    }

    @Override
    public void bind(B viewBinding, int position) {
        bindView(viewBinding, position);
    }

    public void bindView(B viewBinding, int position) {
        bindItem(viewBinding, position);
    }

    public void bindItem(B viewBinding, int position) {
        bindViewHolder(viewBinding, position);
    }

    public void bindViewHolder(B viewBinding, int position) {
    }

    /** Called when the row is recycled: unbind -> unbindView -> onViewRecycled. */
    @Override
    public void unbind(GroupieViewHolder<B> viewHolder) {
        unbind((BindingViewHolder<B>) viewHolder);
    }

    public void unbind(BindingViewHolder<B> viewHolder) {
        unbindView(viewHolder);
    }

    public void unbindView(BindingViewHolder<B> viewHolder) {
        onViewRecycled(viewHolder);
    }

    public void onViewRecycled(BindingViewHolder<B> viewHolder) {
        super.unbind(viewHolder);
    }

    /** Called when the bound row is attached to the window: onViewHolderBound -> onViewHolderCreated -> bindHolder -> bindViewHolder. */
    @Override
    public void onViewAttachedToWindow(GroupieViewHolder<B> viewHolder) {
        onViewHolderBound((BindingViewHolder<B>) viewHolder);
    }

    public void onViewHolderBound(BindingViewHolder<B> viewHolder) {
        onViewHolderCreated(viewHolder);
    }

    public void onViewHolderCreated(BindingViewHolder<B> viewHolder) {
        bindHolder(viewHolder);
    }

    public void bindHolder(BindingViewHolder<B> viewHolder) {
        bindViewHolder(viewHolder);
    }

    public void bindViewHolder(BindingViewHolder<B> viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
    }
}
