/*
 * Carries a crash's speed and X/Z heading as three doubles, serialized by CODEC under the
 * surfing_doors:crash ID.
 */
package elvera.surfing_doors.net;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

// the speed and heading of a crash.
public record CrashPayload(double speed, double headingX, double headingZ)
    implements class_8710 {

  public static final class_8710.class_9154<CrashPayload> ID =
      new class_8710.class_9154<>(class_2960.method_60655("surfing_doors", "crash"));

  /**
   * Components are written and read in the order speed, headingX, headingZ, each with
   * class_9135.field_48553. CrashPayload::new receives the decoded values in that same order, so
   * reordering the pairs would swap fields.
   */
  public static final class_9139<class_9129, CrashPayload> CODEC =
      class_9139.method_56436(
          class_9135.field_48553,
          CrashPayload::speed,
          class_9135.field_48553,
          CrashPayload::headingX,
          class_9135.field_48553,
          CrashPayload::headingZ,
          CrashPayload::new);

  @Override
  public class_8710.class_9154<? extends class_8710> method_56479() {
    return ID;
  }
}
