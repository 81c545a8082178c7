/*
 * Applies sandbox arguments to a task's process command by handing the task's build context to a
 * SandboxCommandDecorationProvider. A new provider is created on each call and given this
 * decorator's configuration manager, so that manager must be injected through the setter first.
 */
package com.atlassian.sandbox.bamboo.actions;

import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.atlassian.bamboo.task.TaskContext;
import com.atlassian.bamboo.task.plugins.TaskProcessCommandDecorator;
import com.atlassian.bamboo.v2.build.BuildContext;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adds support to tasks for certain Sandbox configuration things such as
 * the Maven2 local repository location and the ability to sandbox a build
 */
public class SandboxCommandDecorator implements TaskProcessCommandDecorator
{
  private AdministrationConfigurationManager administrationConfigurationManager;

  @NotNull
  public List<String> decorate(@NotNull TaskContext taskContext, @NotNull List<String> command)
  {
    final BuildContext buildContext = taskContext.getBuildContext();
    // Returns either a new list with the sandbox arguments appended, or the original command when
    // the Job is not sandboxed or a required setting is empty.
    return getSandboxCommandDecorationProvider().decorate(buildContext, command);
  }

  public SandboxCommandDecorationProvider getSandboxCommandDecorationProvider()
  {
    final SandboxCommandDecorationProvider sandboxCommandDecorationProvider = new SandboxCommandDecorationProvider();
    sandboxCommandDecorationProvider.setAdministrationConfigurationManager(administrationConfigurationManager);
    return sandboxCommandDecorationProvider;
  }

  public void setAdministrationConfigurationManager(AdministrationConfigurationManager administrationConfigurationManager)
  {
    this.administrationConfigurationManager = administrationConfigurationManager;
  }
}
