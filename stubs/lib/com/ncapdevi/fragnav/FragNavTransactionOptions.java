package com.ncapdevi.fragnav;

import android.support.v4.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FragNav's FragNavTransactionOptions, which no registry here serves: the custom
 * animations and shared elements that FragNavController applies to one fragment transaction.
 */
public final class FragNavTransactionOptions {

    final List<Pair<View, String>> sharedElements;
    final int enterAnimation;
    final int exitAnimation;
    final int popEnterAnimation;
    final int popExitAnimation;

    private FragNavTransactionOptions(Builder builder) {
        sharedElements = builder.sharedElements;
        enterAnimation = builder.enterAnimation;
        exitAnimation = builder.exitAnimation;
        popEnterAnimation = builder.popEnterAnimation;
        popExitAnimation = builder.popExitAnimation;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Pair<View, String>> sharedElements = new ArrayList<>();
        private int enterAnimation;
        private int exitAnimation;
        private int popEnterAnimation;
        private int popExitAnimation;

        private Builder() {
        }

        /** Adds a view and the transition name it takes in the incoming fragment. */
        public Builder addSharedElement(Pair<View, String> element) {
            sharedElements.add(element);
            return this;
        }

        /** Animation resources as FragmentTransaction.setCustomAnimations takes them; 0 is none. */
        public Builder customAnimations(int enter, int exit, int popEnter, int popExit) {
            enterAnimation = enter;
            exitAnimation = exit;
            popEnterAnimation = popEnter;
            popExitAnimation = popExit;
            return this;
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
