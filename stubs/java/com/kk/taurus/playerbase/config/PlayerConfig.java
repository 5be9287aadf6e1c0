/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): the decoder plans and the one players use. */
package com.kk.taurus.playerbase.config;

import com.kk.taurus.playerbase.entity.DecoderPlan;

import java.util.HashMap;
import java.util.Map;

public final class PlayerConfig {
    private static final Map<Integer, DecoderPlan> plans = new HashMap<>();
    private static int defaultPlanId;
    private static boolean useDefaultNetworkEventProducer;

    private PlayerConfig() {
    }

    public static void addDecoderPlan(DecoderPlan plan) {
        plans.put(plan.getIdNumber(), plan);
    }

    public static void setDefaultPlanId(int planId) {
        defaultPlanId = planId;
    }

    /** the plan of the default id; null when no such plan was added */
    public static DecoderPlan getDefaultPlan() {
        return plans.get(defaultPlanId);
    }

    public static void setUseDefaultNetworkEventProducer(boolean use) {
        useDefaultNetworkEventProducer = use;
    }
}
