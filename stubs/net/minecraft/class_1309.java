/* Stand-in for Minecraft's LivingEntity. */
package net.minecraft;

public class class_1309 extends class_1297 {

    public boolean method_6039() {
        return false;
    }

    /**
     * This stub ignores all three arguments and always returns false; in Minecraft the result
     * depends on them.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

}
