/*
 * Wraps the activity as a Kotlin Function1 on a Boolean: invoking it casts the argument to Boolean
 * and returns whatever onCheckFromPlayConsoleResult returns.
 */
package com.brinoto.nextgen.Activities;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SplashActivityBooleanFunction implements Function1 {
    public final /* synthetic */ SplashActivity f$0;

    public /* synthetic */ SplashActivityBooleanFunction(SplashActivity splashActivity) {
        this.f$0 = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.f$0.onCheckFromPlayConsoleResult((Boolean) obj);
    }
}
