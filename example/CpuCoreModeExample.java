/*
 * Builds CpuCoreMode values for one Cortex-A7 core and one Cortex-M4 core. Some come from project
 * structures and some from explicit secure and symmetry modes. It then prints their secure modes,
 * copy equality, rich-OS support, Cortex-A cube status and referenced structure.
 */
import com.st.stm32cube.common.projectcreation.structure.ProjectStructureEnum;
import com.st.stm32cube.ide.mcu.productdb.core.Core;
import com.st.stm32cube.ide.mcu.productdb.core.CpuCoreEnum;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCoreMode;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCoreSecureModeEnum;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCoreSymmetryModeEnum;

import java.util.List;

public class CpuCoreModeExample {

  public static void main(final String[] args) {
    // Core keeps Object equality, so a mode built on a fresh Core of the same type is a different
    // core.
    Core a7 = new Core(CpuCoreEnum.CortexA7);
    Core m4 = new Core(CpuCoreEnum.CortexM4);
    CpuCoreMode aMode = new CpuCoreMode(a7, ProjectStructureEnum.NonSecure);
    CpuCoreMode mMode = new CpuCoreMode(m4, ProjectStructureEnum.Secure);

    System.out.println("A7 secure mode: " + aMode.getSecureMode());
    System.out.println("M4 secure mode: " + mMode.getSecureMode());
    System.out.println("copy equals source: " + aMode.equals(new CpuCoreMode(aMode)));
    System.out.println("rich OS on A7 + M4: " + CpuCoreMode.isRichOSSupported(List.of(aMode, mMode)));
    CpuCoreMode ampMode = new CpuCoreMode(a7, CpuCoreSecureModeEnum.NonSecure, CpuCoreSymmetryModeEnum.AMP);
    // Same A7 and M4 pair as above, but with the A7 declared AMP, so the two results differ only
    // by symmetry mode.
    System.out.println("rich OS on AMP A7 + M4: " + CpuCoreMode.isRichOSSupported(List.of(ampMode, mMode)));
    System.out.println("A7 is a Cortex-A cube: " + aMode.isCortexACube());
    System.out.println("M4 is a Cortex-A cube: " + mMode.isCortexACube());
    // NonSecure is declared with Secure as its reference, so the test expects Secure here.
    System.out.println("A7 structure refers to: " + aMode.getProjectStructureRef());
  }
}
