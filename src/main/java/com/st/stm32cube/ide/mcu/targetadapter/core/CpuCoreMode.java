/*
 * Describes one CPU core setup as a core plus its secure mode, symmetry mode and project-structure
 * mode, with an extra isSingle flag. Each constructor fills a different subset of these, so fields
 * a constructor skips stay null (or false for isSingle). Equality and hashing use the core and the
 * three modes but not isSingle. The static isRichOSSupported check scans a collection of these
 * objects. getProjectStructureRef works the reference out again from projectStructureMode on each
 * call.
 */
package com.st.stm32cube.ide.mcu.targetadapter.core;

import com.st.stm32cube.common.projectcreation.structure.IProjectStructureEnum;
import com.st.stm32cube.common.projectcreation.structure.ProjectStructureServices;
import com.st.stm32cube.ide.mcu.productdb.core.Core;

import java.util.Collection;

public class CpuCoreMode {

  private Core                               core;
  private CpuCoreSecureModeEnum              secureMode;
  private CpuCoreSymmetryModeEnum            symmetryMode;
  private IProjectStructureEnum              projectStructureMode;
  private IProjectStructureEnum              projectStructureRef;
  /**
   * Only the constructor taking a boolean sets this flag, and equals and hashCode ignore it.
   */
  boolean                                    isSingle             = false;

  @SuppressWarnings("unused")
  private CpuCoreMode() {

  }

  public CpuCoreMode(final Core core, final CpuCoreSecureModeEnum secureMode, final CpuCoreSymmetryModeEnum symmetryMode) {

    this.core = core;
    this.symmetryMode = symmetryMode;
    this.secureMode = secureMode;
  }

  public CpuCoreMode(final Core core, final CpuCoreSecureModeEnum secureMode) {

    this.core = core;
    // Symmetry falls back to the enum default here, while projectStructureMode stays null.
    this.symmetryMode = CpuCoreSymmetryModeEnum.getDefault();
    this.secureMode = secureMode;
  }

  public CpuCoreMode(final Core core, final CpuCoreSecureModeEnum secureMode, boolean isSingle) {
    this(core, secureMode);
    this.isSingle = isSingle;
  }

  /**
   * symmetryMode stays null here, so this object never equals one built with the default symmetry,
   * even for the same core and modes.
   */
  public CpuCoreMode(final Core core, final IProjectStructureEnum projectStructureMode, final CpuCoreSecureModeEnum secureMode) {

    this.core = core;
    this.projectStructureMode = projectStructureMode;
    this.secureMode = secureMode;
  }

  public CpuCoreMode(final Core core, final IProjectStructureEnum projectStructureMode) {

    this.core = core;
    this.projectStructureMode = projectStructureMode;
    // The secure mode follows the secure flag of the sub-project structure that maps from
    // projectStructureMode; symmetryMode stays null.
    if (IProjectStructureEnum.getSubProjectStructureFromEnum(projectStructureMode).isSecure()) {
      this.secureMode = CpuCoreSecureModeEnum.Secure;
    }
    else {
      this.secureMode = CpuCoreSecureModeEnum.NonSecure;
    }

  }

  /**
   * Copies the four fields that take part in equality, so the copy equals the source, but isSingle
   * falls back to false.
   */
  public CpuCoreMode(final CpuCoreMode coreMode) {
    core = coreMode.getCore();
    symmetryMode = coreMode.getSymmetryMode();
    secureMode = coreMode.getSecureMode();
    projectStructureMode = coreMode.getProjectStructureMode();
  }

  /**
   * projectStructureMode is not carried over and stays null, so the result differs from the source
   * in equals even when secureMode matches.
   */
  public CpuCoreMode(final CpuCoreMode coreMode, final CpuCoreSecureModeEnum secureMode) {
    core = coreMode.getCore();
    symmetryMode = coreMode.getSymmetryMode();
    this.secureMode = secureMode;
  }

  /**
   * @return the core
   */
  public Core getCore() {
    return core;
  }

  /**
   *
   * @return the Secure mode
   */
  public CpuCoreSecureModeEnum getSecureMode() {
    return secureMode;
  }

  /**
   * @return the symmetryMode
   */
  public CpuCoreSymmetryModeEnum getSymmetryMode() {
    return symmetryMode;
  }

  /**
   * @param secureMode the Secure mode to set
   */
  public void setSecureMode(final CpuCoreSecureModeEnum secureMode) {
    this.secureMode = secureMode;
  }

  /**
   * @param symmetryMode the symmetryMode to set
   */
  public void setSymmetryMode(final CpuCoreSymmetryModeEnum symmetryMode) {
    this.symmetryMode = symmetryMode;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Uses the same four fields as equals, and a null field adds 0, so equal objects get equal
    // hashes.
    result = prime * result + ((core == null) ? 0 : core.hashCode());
    result = prime * result + ((secureMode == null) ? 0 : secureMode.hashCode());
    result = prime * result + ((symmetryMode == null) ? 0 : symmetryMode.hashCode());
    result = prime * result + ((projectStructureMode == null) ? 0 : projectStructureMode.hashCode());
    return result;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    CpuCoreMode other = (CpuCoreMode) obj;
    if (core == null) {
      if (other.core != null) {
        return false;
      }
    }
    else if (!core.equals(other.core)) {
      return false;
    }


    // The modes are compared by reference, not with equals; a null mode matches only another null.
    if (secureMode != other.secureMode) {
      return false;
    }


    if (symmetryMode != other.symmetryMode) {
      return false;
    }


    if (projectStructureMode != other.projectStructureMode) {
      return false;
    }
    return true;
  }

  /**
   * Returns true only when at least one A-architecture core is present and none of them is AMP.
   * For example, [A/SMP, M/AMP] gives true, [A/SMP, A/AMP] gives false, and an empty collection
   * gives false. Each element's core must be non-null.
   */
  public static boolean isRichOSSupported(Collection<CpuCoreMode> cpuCoreModes) {
    boolean isRichOSSupported = false;
    for (CpuCoreMode cpuCoreMode : cpuCoreModes) {
      if (cpuCoreMode.getCore().getCpuCore().getArmArchitecture().isAArchitecture()) {
        isRichOSSupported = true;
      }
      if (cpuCoreMode.getCore().getCpuCore().getArmArchitecture().isAArchitecture() && CpuCoreSymmetryModeEnum.AMP.equals(cpuCoreMode.getSymmetryMode())) {
        return false;
      }
    }
    return isRichOSSupported;
  }

  public IProjectStructureEnum getProjectStructureMode() {
    return projectStructureMode;
  }

  public void setProjectStructureMode(IProjectStructureEnum projectStructureMode) {
    this.projectStructureMode = projectStructureMode;
  }

  public boolean isCortexACube() {
    // True for an A-architecture core whose project structure is set and whose structure nature is
    // not DTS; a null structure gives false.
    if (this.getCore().getCpuCore().getArmArchitecture().isAArchitecture() && this.getProjectStructureMode() != null
        && !this.getProjectStructureMode().getProjectStructureNature().isDTS()) {
      return true;
    }

    return false;
  }

  public IProjectStructureEnum getProjectStructureRef() {
    // Looks the reference up again by name; returns null when no structure mode is set or its
    // nature has no project reference.
    if (projectStructureMode != null && projectStructureMode.getProjectStructureNature().getProjectRef() != null) {
      return ProjectStructureServices.getProjectStructureEnumFromName(projectStructureMode.getProjectStructureNature().getProjectRef().getName());
    }

    return null;
  }

  public boolean isSingle() {
    return isSingle;
  }
}
