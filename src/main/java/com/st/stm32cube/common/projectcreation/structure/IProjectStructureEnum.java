/*
 * Contract for project structure values: a name, the secure or non-secure sub-project they build,
 * and a nature holding a device-tree flag and a reference.
 */
package com.st.stm32cube.common.projectcreation.structure;

public interface IProjectStructureEnum {

  String getName();

  SubProjectStructureEnum getSubProjectStructure();

  ProjectStructureNature getProjectStructureNature();

  static SubProjectStructureEnum getSubProjectStructureFromEnum(final IProjectStructureEnum projectStructure) {
    return projectStructure.getSubProjectStructure();
  }
}
