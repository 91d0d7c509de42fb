package com.st.stm32cube.common.projectcreation.structure;

public final class ProjectStructureServices {

  private ProjectStructureServices() {
  }

  /**
   * @return the structure of that name, or null when none has it
   */
  public static IProjectStructureEnum getProjectStructureEnumFromName(final String name) {
    for (ProjectStructureEnum projectStructure : ProjectStructureEnum.values()) {
      if (projectStructure.getName().equals(name)) {
        return projectStructure;
      }
    }
    return null;
  }
}
