/*
 * Draws a DoorSurfboardEntity as its two door halves lying flat. method_62354 copies the
 * interpolated yaw and both half block states into the render state. Both halves share one block
 * position, built from the entity's x, the bottom of its box and its z. method_3936 uses the
 * default entity render alone when the lower half's render type is not field_11458. Otherwise it
 * applies yaw, lift and a 90 degree tilt, and submits both halves to the queue.
 */
package elvera.surfing_doors.client;

import elvera.surfing_doors.entity.DoorSurfboardEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_11791;
import net.minecraft.class_12075;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class DoorSurfboardEntityRenderer extends class_897<DoorSurfboardEntity, DoorSurfboardEntityRenderState> {

	private static final double FLOAT_LIFT = DoorSurfboardEntity.BOARD_CENTER_Y;
	/**
	 * 1.0 - 3/32 = 0.90625, used as the negative z shift in the tilted frame.
	 */
	private static final double DOOR_PANEL_CENTER_Z = 1.0 - DoorSurfboardEntity.BOARD_HALF_THICKNESS;

	public DoorSurfboardEntityRenderer(class_5617.class_5618 context) {
		super(context);
	}

	@Override
	public DoorSurfboardEntityRenderState method_55269() {
		return new DoorSurfboardEntityRenderState();
	}

	@Override
	public void method_62354(DoorSurfboardEntity entity, DoorSurfboardEntityRenderState state, float tickDelta) {
		super.method_62354(entity, state, tickDelta);
		state.yaw = entity.method_61415(tickDelta);
		class_2338 pos = class_2338.method_49637(entity.method_23317(), entity.method_5829().field_1325, entity.method_23321());
		updateHalf(state.lowerHalfRenderState, entity, pos, entity.getLowerDoorBlockState());
		updateHalf(state.upperHalfRenderState, entity, pos, entity.getUpperDoorBlockState());
	}

	private void updateHalf(class_11791 halfState, DoorSurfboardEntity entity, class_2338 pos, class_2680 blockState) {
		halfState.field_62245 = pos;
		halfState.field_62246 = pos;
		halfState.field_62247 = blockState;
		// Both halves get the same pos and method_73183 world, so they differ only in block state.
		halfState.field_62248 = entity.method_73183().method_23753(pos);
		halfState.field_62249 = entity.method_73183();
	}

	@Override
	public void method_3936(DoorSurfboardEntityRenderState state, class_4587 matrices, class_11659 queue, class_12075 camera) {
		if (state.lowerHalfRenderState.field_62247.method_26217() != class_2464.field_11458) {
			super.method_3936(state, matrices, queue, camera);
			return;
		}

		// Lay the door flat on the water, then draw both halves stacked along the panel.
		matrices.method_22903();
		matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - state.yaw));
		matrices.method_22904(0.0, FLOAT_LIFT, 0.0);
		matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
		// The lower half spans y -1 to 0 and the upper half, shifted one block, spans 0 to 1; with
		// x shifted by -0.5 the two-block panel is centred on the entity origin.
		matrices.method_22904(-0.5, -1.0, -DOOR_PANEL_CENTER_Z);
		queue.method_73485(matrices, state.lowerHalfRenderState);
		// The inner push confines the one-block shift to the upper half. The two pops restore the
		// matrices to their state on entry before the base renderer runs.
		matrices.method_22903();
		matrices.method_22904(0.0, 1.0, 0.0);
		queue.method_73485(matrices, state.upperHalfRenderState);
		matrices.method_22909();
		matrices.method_22909();
		super.method_3936(state, matrices, queue, camera);
	}
}
