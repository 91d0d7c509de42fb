/*
 * Unit tests pinning CpuCoreMode behaviour. They cover deriving the secure mode from a project
 * structure, the copy constructors, equality with hash code, and rich-OS support across a list of
 * modes. They also cover the Cortex-A cube check and the referenced project structure. Two shared
 * Core fields stand for one A7 and one M4. Tests that need a second core of the same type build a
 * new Core, since Core compares by identity.
 */
package com.st.stm32cube.ide.mcu.targetadapter.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.st.stm32cube.common.projectcreation.structure.ProjectStructureEnum;
import com.st.stm32cube.ide.mcu.productdb.core.Core;
import com.st.stm32cube.ide.mcu.productdb.core.CpuCoreEnum;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CpuCoreModeTest {

  private final Core a7 = new Core(CpuCoreEnum.CortexA7);
  private final Core m4 = new Core(CpuCoreEnum.CortexM4);

  @Test
  public void secureModeIsDerivedFromProjectStructure() {
    // The Secure structure's sub-project is Secure and NonSecure's is NonSecure, and the expected
    // secure modes follow that mapping.
    assertEquals(CpuCoreSecureModeEnum.Secure, new CpuCoreMode(m4, ProjectStructureEnum.Secure).getSecureMode());
    assertEquals(CpuCoreSecureModeEnum.NonSecure, new CpuCoreMode(m4, ProjectStructureEnum.NonSecure).getSecureMode());
  }

  @Test
  public void copies() {
    CpuCoreMode source = new CpuCoreMode(a7, ProjectStructureEnum.Secure);
    CpuCoreMode copy = new CpuCoreMode(source);
    assertEquals(source, copy);
    assertEquals(source.hashCode(), copy.hashCode());

    // This copy overrides only the secure mode; assertSame checks that the core is shared by
    // reference, not rebuilt.
    CpuCoreMode other = new CpuCoreMode(source, CpuCoreSecureModeEnum.NonSecure);
    assertEquals(CpuCoreSecureModeEnum.NonSecure, other.getSecureMode());
    assertSame(a7, other.getCore());
  }

  @Test
  public void equality() {
    CpuCoreMode mode = new CpuCoreMode(a7, ProjectStructureEnum.Secure, CpuCoreSecureModeEnum.Secure);
    CpuCoreMode same = new CpuCoreMode(a7, ProjectStructureEnum.Secure, CpuCoreSecureModeEnum.Secure);
    // isSingle differs between the two modes, yet they must stay equal with equal hash codes, so
    // equality and hashing must ignore that field.
    same.isSingle = true;
    assertEquals(mode, same);
    assertEquals(mode.hashCode(), same.hashCode());

    // A fresh Core of the same type is another object, so the mode must differ: equality goes by
    // core identity.
    assertNotEquals(mode, new CpuCoreMode(new Core(CpuCoreEnum.CortexA7), ProjectStructureEnum.Secure, CpuCoreSecureModeEnum.Secure));
    assertNotEquals(mode, new CpuCoreMode(a7, ProjectStructureEnum.Secure, CpuCoreSecureModeEnum.NonSecure));
    // Only the structure differs here, so the project structure must take part in equality.
    assertNotEquals(mode, new CpuCoreMode(a7, ProjectStructureEnum.DTS, CpuCoreSecureModeEnum.Secure));
  }

  @Test
  public void richOSSupport() {
    CpuCoreMode smp = new CpuCoreMode(a7, CpuCoreSecureModeEnum.NonSecure);
    CpuCoreMode amp = new CpuCoreMode(new Core(CpuCoreEnum.CortexA7), CpuCoreSecureModeEnum.NonSecure, CpuCoreSymmetryModeEnum.AMP);
    CpuCoreMode m33 = new CpuCoreMode(new Core(CpuCoreEnum.CortexM33), CpuCoreSecureModeEnum.Secure);
    assertTrue(CpuCoreMode.isRichOSSupported(Collections.singletonList(smp)));
    assertFalse(CpuCoreMode.isRichOSSupported(Arrays.asList(smp, amp)));
    // Mixing an SMP and an AMP A7 must fail in both orders, so the result cannot depend on list
    // position.
    assertFalse(CpuCoreMode.isRichOSSupported(Arrays.asList(amp, smp)));
    // Two Cortex-M cores and no Cortex-A core give no rich OS support.
    assertFalse(CpuCoreMode.isRichOSSupported(Arrays.asList(m33, new CpuCoreMode(m4, CpuCoreSecureModeEnum.NonSecure))));
    // An empty list must report no support.
    assertFalse(CpuCoreMode.isRichOSSupported(Collections.emptyList()));
  }

  @Test
  public void cortexACube() {
    assertTrue(new CpuCoreMode(a7, ProjectStructureEnum.NonSecure).isCortexACube());
    // Each case below changes one thing from the passing case above: a DTS structure, no structure
    // given, or an M-profile core.
    assertFalse(new CpuCoreMode(a7, ProjectStructureEnum.DTS).isCortexACube());
    assertFalse(new CpuCoreMode(a7, CpuCoreSecureModeEnum.NonSecure).isCortexACube());
    assertFalse(new CpuCoreMode(m4, ProjectStructureEnum.NonSecure).isCortexACube());
  }

  @Test
  public void referencedProjectStructure() {
    // NonSecure refers to Secure through its nature. Secure has no reference, and a mode built
    // without a structure has none either.
    assertSame(ProjectStructureEnum.Secure, new CpuCoreMode(a7, ProjectStructureEnum.NonSecure).getProjectStructureRef());
    assertNull(new CpuCoreMode(a7, ProjectStructureEnum.Secure).getProjectStructureRef());
    assertNull(new CpuCoreMode(a7, CpuCoreSecureModeEnum.Secure).getProjectStructureRef());
  }
}
