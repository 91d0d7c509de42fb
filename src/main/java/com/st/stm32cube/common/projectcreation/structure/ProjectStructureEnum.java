/*
 * Enumerates three project structures. Each maps to a sub-project side and holds a nature, built
 * once in the constructor from a device-tree flag and an optional referenced structure.
 */
package com.st.stm32cube.common.projectcreation.structure;

public enum ProjectStructureEnum implements IProjectStructureEnum {
  Secure(SubProjectStructureEnum.Secure, false, null),
  /**
   * Secure must stay declared before NonSecure, since Java rejects a forward reference to a later
   * enum constant here.
   */
  NonSecure(SubProjectStructureEnum.NonSecure, false, Secure),
  /**
   * DTS shares the NonSecure sub-project, but it is the only device-tree structure.
   */
  DTS(SubProjectStructureEnum.NonSecure, true, null);

  private final SubProjectStructureEnum subProjectStructure;
  private final ProjectStructureNature  projectStructureNature;

  ProjectStructureEnum(final SubProjectStructureEnum subProjectStructure, final boolean isDTS, final IProjectStructureEnum projectRef) {
    this.subProjectStructure = subProjectStructure;
    this.projectStructureNature = new ProjectStructureNature(isDTS, projectRef);
  }

  @Override
  public String getName() {
    return name();
  }

  @Override
  public SubProjectStructureEnum getSubProjectStructure() {
    return subProjectStructure;
  }

  @Override
  public ProjectStructureNature getProjectStructureNature() {
    return projectStructureNature;
  }
}
