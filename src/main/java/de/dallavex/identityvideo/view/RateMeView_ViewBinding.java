/*
 * Connects a RateMeView to its inflated star views for ButterKnife. The constructor finds each of
 * the five star IDs under source, gives it a click listener that calls the matching starN method,
 * and fills the target's stars list. The found views are kept in fields only so unbind can remove
 * those listeners again. unbind also clears the list and may run once.
 */
package de.dallavex.identityvideo.view;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.dallavex.identityvideo.core.R;

public class RateMeView_ViewBinding<T extends RateMeView> implements Unbinder {
    protected T target;

    private View star1View;

    private View star2View;

    private View star3View;

    private View star4View;

    private View star5View;

    public RateMeView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the given description if the ID is missing
        // under source, so all five star IDs must be present in the inflated layout.
        view = Utils.findRequiredView(source, R.id.star1, "method 'star1'");
        star1View = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do
        // not run the star handler back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.star1(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.star2, "method 'star2'");
        star2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.star2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.star3, "method 'star3'");
        star3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.star3(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.star4, "method 'star4'");
        star4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.star4(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.star5, "method 'star5'");
        star5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.star5(v);
            }
        });

        // The same five IDs are looked up again as AppCompatImageView in star1-to-star5 order,
        // which the index loops in RateMeView rely on. A view of another type fails here.
        target.stars = Utils.listOf(new AppCompatImageView[]{
                Utils.findRequiredViewAsType(source, R.id.star1, "field 'stars'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.star2, "field 'stars'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.star3, "field 'stars'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.star4, "field 'stars'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.star5, "field 'stars'", AppCompatImageView.class)
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.stars = null;

        star1View.setOnClickListener(null);
        star1View = null;
        star2View.setOnClickListener(null);
        star2View = null;
        star3View.setOnClickListener(null);
        star3View = null;
        star4View.setOnClickListener(null);
        star4View = null;
        star5View.setOnClickListener(null);
        star5View = null;

        this.target = null;
    }
}
