package com.hannesdorfmann.swipeback;

public final class R {
  private R() { }

  public static final class anim {
    private anim() { }

    public static final int swipeback_slide_left_in = 0x7f010027;
    public static final int swipeback_slide_left_out = 0x7f010028;
    public static final int swipeback_slide_right_in = 0x7f010029;
    public static final int swipeback_slide_right_out = 0x7f01002a;
    public static final int swipeback_stack_right_in = 0x7f01002b;
    public static final int swipeback_stack_right_out = 0x7f01002c;
    public static final int swipeback_stack_to_back = 0x7f01002d;
    public static final int swipeback_stack_to_front = 0x7f01002e;
  }

  public static final class attr {
    private attr() { }

    public static final int sbBezelSize = 0x7f040398;
    public static final int sbContentBackground = 0x7f040399;
    public static final int sbDivider = 0x7f04039a;
    public static final int sbDividerAsShadowColor = 0x7f04039b;
    public static final int sbDividerEnabled = 0x7f04039c;
    public static final int sbDividerSize = 0x7f04039d;
    public static final int sbDrawOverlay = 0x7f04039e;
    public static final int sbMaxAnimationDuration = 0x7f04039f;
    public static final int sbSwipeBackBackground = 0x7f0403a0;
    public static final int sbSwipeBackPosition = 0x7f0403a1;
    public static final int sbSwipeBackSize = 0x7f0403a2;
    public static final int sbTransformer = 0x7f0403a3;
    public static final int swipeBackStyle = 0x7f04042f;
  }

  public static final class color {
    private color() { }

    public static final int sb__defaultBackground = 0x7f060110;
    public static final int sb__defaultDivider = 0x7f060111;
    public static final int sb__defaultText = 0x7f060112;
  }

  public static final class dimen {
    private dimen() { }

    public static final int arrow_height = 0x7f0702e8;
    public static final int arrow_to_text_space = 0x7f0702e9;
    public static final int arrow_width = 0x7f0702ea;
  }

  public static final class drawable {
    private drawable() { }

    public static final int swipeback_arrow_left = 0x7f0802cd;
  }

  public static final class id {
    private id() { }

    public static final int arrowBottom = 0x7f0a0067;
    public static final int arrowTop = 0x7f0a006b;
    public static final int bottom = 0x7f0a0098;
    public static final int end = 0x7f0a0184;
    public static final int left = 0x7f0a0263;
    public static final int right = 0x7f0a03a2;
    public static final int sbActiveViewPosition = 0x7f0a03b1;
    public static final int sbContent = 0x7f0a03b2;
    public static final int sbSwipeBackView = 0x7f0a03b3;
    public static final int sb__content = 0x7f0a03b4;
    public static final int sb__swipeBack = 0x7f0a03b5;
    public static final int sb__swipeBackContainer = 0x7f0a03b6;
    public static final int sb__translationX = 0x7f0a03b7;
    public static final int sb__translationY = 0x7f0a03b8;
    public static final int start = 0x7f0a042f;
    public static final int text = 0x7f0a0469;
    public static final int top = 0x7f0a048c;
  }

  public static final class integer {
    private integer() { }

    public static final int back_slide_in_duration = 0x7f0b0003;
    public static final int back_slide_out_duration = 0x7f0b0004;
    public static final int slide_in_duration = 0x7f0b0020;
    public static final int slide_out_duration = 0x7f0b0021;
    public static final int stack_duration = 0x7f0b0022;
  }

  public static final class layout {
    private layout() { }

    public static final int swipeback_default = 0x7f0d010b;
  }

  public static final class string {
    private string() { }

    public static final int swipeback_back = 0x7f1204b6;
  }

  public static final class style {
    private style() { }

    public static final int Widget = 0x7f130253;
    public static final int Widget_SwipeBack = 0x7f130322;
    public static final int swipeBackText = 0x7f130324;
  }

  public static final class styleable {
    private styleable() { }

    public static final int[] SwipeBack = { 0x7f040398, 0x7f040399, 0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f04039f, 0x7f0403a0, 0x7f0403a1, 0x7f0403a2, 0x7f0403a3 };
    public static final int SwipeBack_sbBezelSize = 0;
    public static final int SwipeBack_sbContentBackground = 1;
    public static final int SwipeBack_sbDivider = 2;
    public static final int SwipeBack_sbDividerAsShadowColor = 3;
    public static final int SwipeBack_sbDividerEnabled = 4;
    public static final int SwipeBack_sbDividerSize = 5;
    public static final int SwipeBack_sbDrawOverlay = 6;
    public static final int SwipeBack_sbMaxAnimationDuration = 7;
    public static final int SwipeBack_sbSwipeBackBackground = 8;
    public static final int SwipeBack_sbSwipeBackPosition = 9;
    public static final int SwipeBack_sbSwipeBackSize = 10;
    public static final int SwipeBack_sbTransformer = 11;
  }
}
