package com.st.stm32cube.common.projectcreation.structure;

public class ProjectStructureNature {

  private final boolean               isDTS;
  private final IProjectStructureEnum projectRef;

  /**
   * @param isDTS whether the sub-project is a device tree
   * @param projectRef the structure this one refers to, or null
   */
  public ProjectStructureNature(final boolean isDTS, final IProjectStructureEnum projectRef) {
    this.isDTS = isDTS;
    this.projectRef = projectRef;
  }

  public boolean isDTS() {
    return isDTS;
  }

  public IProjectStructureEnum getProjectRef() {
    return projectRef;
  }
}
