/*
 * Both jobs as the loader joins them.
 */
package calvatec.mixin;

import loader.ModLoader;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ModLoaderTest {

    @Test
    public void cancelsOnlyReArmEmiMixin() throws Exception {
        ModLoader loader = new ModLoader();
        // Only this fully qualified name is cancelled; the same simple name in another package is
        // kept, and null must give false rather than throw.
        assertTrue(loader.cancels("me.pajic.rearm.mixin.compat.emi.VanillaPluginMixin"));
        assertFalse(loader.cancels("other.mixin.VanillaPluginMixin"));
        assertFalse(loader.cancels(null));
    }

    @Test
    public void appliesShieldBlockingPatch() throws Exception {
        ModLoader loader = new ModLoader();
        // The loader joins each config's package with its entries, so the patch appears under its
        // full name and must not itself be cancelled.
        assertTrue(loader.mixins.contains("calvatec.mixin.ShieldBlockingMixinPatch"));
        assertFalse(loader.cancels("calvatec.mixin.ShieldBlockingMixinPatch"));
    }

}
