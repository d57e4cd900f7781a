/*
 * Lets MixinSquared veto one mixin by exact class name, so every other mixin still applies
 * normally.
 */
package calvatec.mixin;

import com.bawnorton.mixinsquared.api.MixinCanceller;

import java.util.List;

/**
 * Cancels ReArm's EMI compat mixin ({@code VanillaPluginMixin}) so it is never applied.
 */
public class ReArmEmiCanceller implements MixinCanceller {

    @Override
    public boolean shouldCancel(List<String> targetClassNames, String mixinClassName) {
        // Calling equals on the literal makes a null name return false.
        return "me.pajic.rearm.mixin.compat.emi.VanillaPluginMixin".equals(mixinClassName);
    }

}
