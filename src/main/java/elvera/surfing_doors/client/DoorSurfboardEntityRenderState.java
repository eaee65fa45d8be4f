/*
 * Holds per-frame data for drawing the surfboard: one class_11791 per door half plus the
 * interpolated yaw, filled by DoorSurfboardEntityRenderer.method_62354.
 */
package elvera.surfing_doors.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_11791;

@Environment(EnvType.CLIENT)
public class DoorSurfboardEntityRenderState extends class_10017 {

	public final class_11791 lowerHalfRenderState = new class_11791();
	public final class_11791 upperHalfRenderState = new class_11791();
	public float yaw;
}
