/*
 * Reveals the visible leaf views under a parent one after another, each with a fade-in or an
 * inflated animator. The Builder collects timing, order and an optional animator resource, and
 * build() runs everything at once. The constructor hides and collects the leaves, reorders them by
 * Direction, then starts one AnimatorSet per view whose start delay grows with its position.
 */
package com.calvomex.tao.anim;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StaggerAnimator {
  /**
   * Gap in milliseconds between the start delays of consecutive views.
   */
  private final int delay;
  private final int duration;
  private final int startOffset;
  private final Direction direction;

  private final Context context;
  /**
   * Animator resource played on each view; zero selects a plain 0 to 1 alpha fade instead.
   */
  private final int animResId;

  /**
   * Leaf views to animate, filled by collectViews and reordered in place by applyDirection.
   */
  private List<View> views = new ArrayList<>();

  private StaggerAnimator(Builder builder) {
    this.delay = builder.staggerDelay;
    this.duration = builder.duration;
    this.startOffset = builder.startOffset;
    this.direction = builder.direction;
    this.context = builder.context;
    this.animResId = builder.animResId;

    // Order matters: views must be hidden and collected before they are reordered, and reordered
    // before start assigns delays by index.
    collectViews(builder.parent);

    applyDirection(views);

    start();
  }

  public static Builder builder(ViewGroup parent) {
    return new Builder(parent);
  }

  /**
   * Walks the tree depth first; ViewGroups are descended into but never animated themselves, and
   * leaves already INVISIBLE or GONE are skipped.
   */
  private void collectViews(ViewGroup parent) {
    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View view = parent.getChildAt(i);
      if (view instanceof ViewGroup) {
        collectViews((ViewGroup) view);
      } else {
        if (view.getVisibility() == View.VISIBLE) {
          // Hidden now so the view stays unseen until its delayed set starts; the alpha animator's
          // listener makes it visible again.
          view.setVisibility(View.INVISIBLE);

          views.add(view);
        }
      }
    }
  }

  /**
   * Works on the list in place, so the returned reference is the same list and the constructor can
   * ignore it.
   */
  private List<View> applyDirection(List<View> views) {
    switch (direction) {
      case FORWARD:
        return views;
      case BACKWARD:
        Collections.reverse(views);
        return views;
      case RANDOM:
        Collections.shuffle(views);
      default:
        return views;
    }
  }

  private void start() {
    int size = views.size();
    for (int i = 0; i < size; i++) {
      final View view = views.get(i);
      int alphaAnimDelay = 0;

      // Clears alpha, scale, translation and rotation so each animation starts from an
      // untransformed view.
      resetView(view);

      List<Animator> animators = new ArrayList<>();

      ObjectAnimator alpha = createAlphaAnimator(alphaAnimDelay, view);
      animators.add(alpha);

      // A nonzero resource needs the context given through setAnimator, since the inflater uses
      // it.
      if (animResId != 0) {
        Animator animator = loadAnimator(context, animResId, view);
        animators.add(animator);
      } else {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animators.add(animator);
      }

      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(animators);

      // AnimatorSet.setDuration applies this duration to every child, the alpha animator included.
      animatorSet.setDuration(duration);

      // Delay grows linearly: with a 100 ms stagger and offset 0 the view at i = 3 waits 300 ms;
      // with offset 500 it waits 800 ms and the first view waits 500 ms.
      if (startOffset == 0) {
        animatorSet.setStartDelay(delay * i);
      } else {
        if (i == 0) {
          animatorSet.setStartDelay(startOffset);
        } else {
          animatorSet.setStartDelay(delay * i + startOffset);
        }
      }

      animatorSet.start();
    }
  }

  private void resetView(View view) {
    ViewCompat.setAlpha(view, 1);
    ViewCompat.setScaleX(view, 1);
    ViewCompat.setScaleY(view, 1);
    ViewCompat.setTranslationX(view, 0);
    ViewCompat.setTranslationY(view, 0);
    ViewCompat.setRotation(view, 0);
    ViewCompat.setRotationY(view, 0);
    ViewCompat.setRotationX(view, 0);
  }

  /** Makes the view visible once its stagger delay has passed. */
  private ObjectAnimator createAlphaAnimator(int delay, final View view) {
    ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.f, 1.f);
    alpha.setDuration(1).setStartDelay(delay);

    alpha.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {

      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });

    return alpha;
  }

  private Animator loadAnimator(Context context, int id, View target) {
    Animator value = AnimatorInflater.loadAnimator(context, id);
    value.setTarget(target);
    return value;
  }

  /**
   * Defaults are a 100 ms stagger, 500 ms duration, 500 ms start offset and FORWARD order;
   * obtained through StaggerAnimator.builder.
   */
  public static class Builder {
    private static final int DEFAULT_STAGGER_DELAY = 100;
    private static final int DEFAULT_DURATION = 500;
    private static final int DEFAULT_START_OFFSET = 0;

    private int staggerDelay = DEFAULT_STAGGER_DELAY;
    private int duration = DEFAULT_DURATION;
    private int startOffset = 500;
    private Direction direction = Direction.FORWARD;

    private int animResId;
    private Context context;

    private ViewGroup parent;

    Builder(ViewGroup parent) {
      this.parent = parent;
    }

    public Builder setStaggerDelay(int delay) {
      staggerDelay = delay;
      return this;
    }

    public Builder setDuration(int duration) {
      this.duration = duration;
      return this;
    }

    public Builder setStartOffset(int offset) {
      this.startOffset = offset;
      return this;
    }

    public Builder setDirection(Direction direction) {
      this.direction = direction;
      return this;
    }

    public Builder setAnimator(Context context, int animResId) {
      this.context = context;
      this.animResId = animResId;
      return this;
    }

    public StaggerAnimator build() {
      return new StaggerAnimator(this);
    }
  }
}
