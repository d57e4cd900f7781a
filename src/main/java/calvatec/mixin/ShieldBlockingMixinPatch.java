/*
 * The HEAD hook on method_64397 sets a thread-local marker for a blocking entity hit by a source
 * whose attacker is itself, and the RETURN hook clears it. Between those two points, any nested
 * call on that same entity returns false before its body runs. Calls on other entities, or on
 * other threads, skip the guard.
 */
package calvatec.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds a same-entity reentrancy guard to {@code method_64397} on living entities.
 * <p>
 * While a blocking entity handles damage whose attacker is the entity itself, any nested
 * call of {@code method_64397} on that same entity on the same thread is cancelled with
 * {@code false}, preventing endless recursion.
 */
@Mixin(value = class_1309.class, priority = 100)
public class ShieldBlockingMixinPatch {

    /**
     * Holds one entity per thread and is compared by identity, so an equal but distinct entity is
     * never matched.
     */
    private static final ThreadLocal<class_1309> PROCESSING = new ThreadLocal<>();

    /**
     * Only claims the guard when the entity is blocking and the damage source's attacker is the
     * entity itself; it is cleared again at the matching RETURN. Other {@code method_64397}
     * calls are left untouched.
     */
    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void preventRecursiveSelfReflect(class_3218 serverWorld, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        if (PROCESSING.get() == self) {
            // Setting the value and then cancelling makes the nested call return false without
            // running its body.
            cir.setReturnValue(false);
            cir.cancel();
            return;
        }
        if (self.method_6039() && source.method_5529() == self) {
            PROCESSING.set(self);
        }
    }

    @Inject(method = "method_64397", at = @At("RETURN"))
    private void clearProcessingFlag(class_3218 serverWorld, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        // The identity check stops a call on another entity from clearing a marker it never set.
        if (PROCESSING.get() == self) {
            PROCESSING.remove();
        }
    }

}
