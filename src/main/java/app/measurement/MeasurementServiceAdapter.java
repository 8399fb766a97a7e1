/*
 * Implements c6_2 by forwarding each call to one a2_2 instance. Three calls (a, b, zza) return the
 * service's answer directly; the rest wrap their arguments in a task object passed to service.b.
 * The getters d, h, k, zzb and zzh also give the task a fresh q0_2 and then read it back through
 * o(500), n(500) or o(50), so what they return depends on that task having filled it.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.s1;

import java.util.List;
import java.util.Map;
import java.util.Random;

import z4.c6_2;

public final class MeasurementServiceAdapter implements c6_2 {
    public final a2_2 service;

    public MeasurementServiceAdapter(a2_2 service) {
        this.service = service;
    }

    @Override
    public final List a(String originEventName, String conditionalUserProperty) {
        return service.e(originEventName, conditionalUserProperty);
    }

    @Override
    public final Map b(String originEventName, String conditionalUserProperty, boolean getTimestamps) {
        return service.f(originEventName, conditionalUserProperty, getTimestamps);
    }

    @Override
    public final void c(Bundle conditionalUserProperty) {
        // getClass() on service throws NullPointerException when it is null, before any task is
        // built.
        service.getClass();
        a2_2 svc = service;
        svc.b(new f1_2(svc, conditionalUserProperty, 0));
    }

    @Override
    public final String d() {
        service.getClass();
        a2_2 svc = service;
        q0_2 result = new q0_2();
        // n1_2 is built here with 1 and in k with 0, so the trailing int is all that tells the two
        // posted tasks apart; l1_2, k1_2 and f1_2 are paired the same way.
        svc.b(new n1_2(svc, result, 1));
        return result.o(500);
    }

    @Override
    public final void e(String name, String origin, Bundle params) {
        a2_2 svc = service;
        svc.getClass();
        svc.b(new s1(svc, name, origin, params));
    }

    @Override
    public final void f(String eventName) {
        a2_2 svc = service;
        svc.getClass();
        svc.b(new k1_2(svc, eventName, 0));
    }

    @Override
    public final void g(String params, String name, Bundle bundle) {
        a2_2 svc = service;
        svc.getClass();
        svc.b(new g1_2(svc, params, name, bundle));
    }

    @Override
    public final String h() {
        service.getClass();
        a2_2 svc = service;
        q0_2 result = new q0_2();
        svc.b(new l1_2(svc, result, 1));
        return result.o(500);
    }

    @Override
    public final void i(String eventName) {
        a2_2 svc = service;
        svc.getClass();
        svc.b(new l1_2(svc, eventName, 0));
    }

    @Override
    public final String k() {
        a2_2 svc = service;
        svc.getClass();
        q0_2 result = new q0_2();
        svc.b(new n1_2(svc, result, 0));
        return result.o(500);
    }

    @Override
    public final int zza(String eventName) {
        return service.c(eventName);
    }

    @Override
    public final long zzb() {
        a2_2 svc = service;
        svc.getClass();
        q0_2 result = new q0_2();
        svc.b(new k1_2(svc, result, 1));
        Long cast = (Long) q0_2.u0(result.n(500), Long.class);
        // When the value read back comes out null, a local value is made instead of failing.
        if (cast == null) {
            long nanoTime = System.nanoTime();
            svc.b.getClass();
            long seed = nanoTime ^ System.currentTimeMillis();
            Random rnd = new Random(seed);
            // The seed mixes nanoTime with wall-clock millis; svc.f is pre-incremented, so with f
            // at 3 the result is nextLong() + 4 and f stays 4, with long overflow wrapping.
            cast = rnd.nextLong() + ++svc.f;
        }
        return cast;
    }

    @Override
    public final String zzh() {
        a2_2 svc = service;
        svc.getClass();
        q0_2 result = new q0_2();
        svc.b(new f1_2(svc, result, 1));
        // Unlike the other getters, this one reads back with 50 instead of 500.
        return result.o(50);
    }
}
