package com.ncapdevi.fragnav;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FragNav's FragNavController, which no registry here serves: one stack of fragments
 * per tab, all shown in one container. The fragment on top of the selected tab's stack is attached;
 * the others stay in the FragmentManager, detached, so each tab keeps its screens and their state.
 * The root of a tab comes from the RootFragmentListener the first time the tab is shown. Each
 * change is committed and executed at once. The stacks are kept as fragment tags, so they survive
 * the activity being recreated through onSaveInstanceState and the builder's saved state.
 */
public class FragNavController {

    private static final String KEY_SELECTED_TAB = "fragnav.selectedTab";
    private static final String KEY_TAG_COUNT = "fragnav.tagCount";
    private static final String KEY_STACK = "fragnav.stack.";

    /** Gives the fragment at the bottom of each tab's stack. */
    public interface RootFragmentListener {
        Fragment getRootFragment(int index);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final RootFragmentListener rootFragmentListener;
    private final List<ArrayList<String>> stacks = new ArrayList<>();
    private int selectedTab;
    private int tagCount;

    private FragNavController(Builder builder) {
        fragmentManager = builder.fragmentManager;
        containerId = builder.containerId;
        rootFragmentListener = builder.rootFragmentListener;
        Bundle state = builder.savedInstanceState;
        if (state != null && state.containsKey(KEY_SELECTED_TAB)) {
            for (int i = 0; i < builder.numberOfTabs; i++) {
                ArrayList<String> stack = state.getStringArrayList(KEY_STACK + i);
                stacks.add(stack != null ? stack : new ArrayList<String>());
            }
            selectedTab = state.getInt(KEY_SELECTED_TAB);
            tagCount = state.getInt(KEY_TAG_COUNT);
            if (getCurrentFrag() == null) {
                showTab(selectedTab);
            }
        } else {
            for (int i = 0; i < builder.numberOfTabs; i++) {
                stacks.add(new ArrayList<String>());
            }
            showTab(builder.selectedTabIndex);
        }
    }

    public static Builder newBuilder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager,
                                     int containerId) {
        return new Builder(savedInstanceState, fragmentManager, containerId);
    }

    /** Shows the top of the given tab's stack, creating the tab's root the first time. */
    public void switchTab(int index) {
        if (index < 0 || index >= stacks.size()) {
            throw new IndexOutOfBoundsException("Tab " + index + " of " + stacks.size());
        }
        if (index != selectedTab || getCurrentFrag() == null) {
            showTab(index);
        }
    }

    /** Puts the fragment on top of the selected tab's stack. */
    public void pushFragment(Fragment fragment, @Nullable FragNavTransactionOptions options) {
        FragmentTransaction transaction = beginTransaction(options);
        Fragment current = getCurrentFrag();
        if (current != null) {
            transaction.detach(current);
        }
        addToStack(transaction, fragment);
        commit(transaction);
    }

    /**
     * Removes the top of the selected tab's stack and shows the one below it. The root stays:
     * returns false, doing nothing, when the stack holds only the root.
     */
    public boolean popFragment() {
        List<String> stack = stacks.get(selectedTab);
        if (stack.size() <= 1) {
            return false;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        removeTop(transaction, stack);
        attachTop(transaction, stack);
        commit(transaction);
        return true;
    }

    /** Puts the fragment in place of the top of the selected tab's stack. */
    public void replaceFragment(Fragment fragment, @Nullable FragNavTransactionOptions options) {
        FragmentTransaction transaction = beginTransaction(options);
        removeTop(transaction, stacks.get(selectedTab));
        addToStack(transaction, fragment);
        commit(transaction);
    }

    /** Pops the selected tab's stack down to its root. */
    public void clearStack() {
        List<String> stack = stacks.get(selectedTab);
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            removeTop(transaction, stack);
        }
        attachTop(transaction, stack);
        commit(transaction);
    }

    /** The fragment on top of the selected tab's stack, or null before it is shown. */
    @Nullable
    public Fragment getCurrentFrag() {
        List<String> stack = stacks.get(selectedTab);
        if (stack.isEmpty()) {
            return null;
        }
        return fragmentManager.findFragmentByTag(stack.get(stack.size() - 1));
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SELECTED_TAB, selectedTab);
        outState.putInt(KEY_TAG_COUNT, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            outState.putStringArrayList(KEY_STACK + i, stacks.get(i));
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = getCurrentFrag();
        if (current != null) {
            transaction.detach(current);
        }
        selectedTab = index;
        List<String> stack = stacks.get(index);
        Fragment top = stack.isEmpty() ? null : fragmentManager.findFragmentByTag(stack.get(stack.size() - 1));
        if (top != null) {
            transaction.attach(top);
        } else {
            // A tab shown for the first time, or whose fragments were not restored, starts again
            // from its root.
            stack.clear();
            addToStack(transaction, rootFragmentListener.getRootFragment(index));
        }
        commit(transaction);
    }

    private void addToStack(FragmentTransaction transaction, Fragment fragment) {
        String tag = fragment.getClass().getName() + (++tagCount);
        transaction.add(containerId, fragment, tag);
        stacks.get(selectedTab).add(tag);
    }

    private void removeTop(FragmentTransaction transaction, List<String> stack) {
        if (stack.isEmpty()) {
            return;
        }
        Fragment top = fragmentManager.findFragmentByTag(stack.remove(stack.size() - 1));
        if (top != null) {
            transaction.remove(top);
        }
    }

    private void attachTop(FragmentTransaction transaction, List<String> stack) {
        Fragment top = fragmentManager.findFragmentByTag(stack.get(stack.size() - 1));
        if (top != null) {
            transaction.attach(top);
        }
    }

    private FragmentTransaction beginTransaction(@Nullable FragNavTransactionOptions options) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (options != null) {
            transaction.setCustomAnimations(options.enterAnimation, options.exitAnimation,
                    options.popEnterAnimation, options.popExitAnimation);
            for (Pair<View, String> element : options.sharedElements) {
                transaction.addSharedElement(element.first, element.second);
            }
        }
        return transaction;
    }

    private void commit(FragmentTransaction transaction) {
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    public static final class Builder {
        private final Bundle savedInstanceState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private RootFragmentListener rootFragmentListener;
        private int numberOfTabs;
        private int selectedTabIndex;

        private Builder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        public Builder rootFragmentListener(RootFragmentListener listener, int numberOfTabs) {
            this.rootFragmentListener = listener;
            this.numberOfTabs = numberOfTabs;
            return this;
        }

        public Builder selectedTabIndex(int index) {
            this.selectedTabIndex = index;
            return this;
        }

        public FragNavController build() {
            if (rootFragmentListener == null || numberOfTabs < 1) {
                throw new IllegalStateException("A root fragment listener and at least one tab are needed");
            }
            return new FragNavController(this);
        }
    }
}
