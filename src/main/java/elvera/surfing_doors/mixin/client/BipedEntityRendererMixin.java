/*
 * Clears the field_53413 flag on a class_10034 state, on the client only, whenever the entity's
 * method_5854() result is a DoorSurfboardEntity.
 */
package elvera.surfing_doors.mixin.client;

import elvera.surfing_doors.entity.DoorSurfboardEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_10442;
import net.minecraft.class_1309;
import net.minecraft.class_909;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_909.class)
public class BipedEntityRendererMixin {
  /**
   * Because this is injected at TAIL, it runs after method_62461's own body, so the false written
   * here is what is left in state rather than a value the original method could overwrite.
   */
  @Inject(method = "method_62461", at = @At("TAIL"))
  private static void surfing_doors$standOnSurfboard(class_1309 entity, class_10034 state,
      float tickDelta, class_10442 itemModelManager, CallbackInfo ci) {
    if (entity.method_5854() instanceof DoorSurfboardEntity) {
      state.field_53413 = false;
    }
  }
}
