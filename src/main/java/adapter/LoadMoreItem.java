package adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mh.cyratro.android.R;

import app.databinding.LottieAnimationBinding;
import items.BindingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The footer of a paged list: a loading indicator that asks for the next page when it comes into
 * view (is bound). The caller replaces or removes the footer once the page has arrived.
 */
public class LoadMoreItem extends BindingItem<LottieAnimationBinding> {
    private final Function0<Unit> onLoadMore;

    public LoadMoreItem(Function0<Unit> onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    @Override
    public void bind(LottieAnimationBinding viewBinding, int position) {
        onLoadMore.invoke();
    }

    @Override
    protected LottieAnimationBinding createBinding(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_loading_indicator;
    }
}
