/*
 * Builds the extra Maven command-line arguments for a sandboxed Job. decorate reads the two
 * repository URLs from the administration configuration, and the sandbox key and settings.xml path
 * from the Job's custom build data. It appends the arguments only when all four values are
 * non-empty; otherwise it returns the given list as is. The administration configuration manager
 * must be set through the setter before decorate is called.
 */
package com.atlassian.sandbox.bamboo.actions;

import com.atlassian.bamboo.configuration.AdministrationConfiguration;
import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.atlassian.bamboo.v2.build.BuildContext;
import com.atlassian.sandbox.bamboo.SandboxContext;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_KEY;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_MAVEN_REPOSITORY_URL;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_MAVEN_SETTINGS;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_REPOSITORY_URL;

public class SandboxCommandDecorationProvider
{
  private AdministrationConfigurationManager administrationConfigurationManager;

  public List<String> decorate(final BuildContext buildContext, final List<String> command)
  {
    final Map<String,String> dataMap = buildContext.getBuildResult().getCustomBuildData();
    // The flag comes from custom build data written by SandboxContext.assemble; without it no
    // configuration is read.
    if (SandboxContext.isEnabled(buildContext))
    {
      final AdministrationConfiguration administrationConfiguration = administrationConfigurationManager.getAdministrationConfiguration();
      
      final String sandboxUrl = administrationConfiguration.getSystemProperty(SANDBOX_REPOSITORY_URL);
      final String baseRepositoryUrl = administrationConfiguration.getSystemProperty(SANDBOX_MAVEN_REPOSITORY_URL);
      final String chainResultKey = buildContext.getBuildResult().getCustomBuildData().get(SANDBOX_KEY);
      final String mavenSettings = dataMap.get(SANDBOX_MAVEN_SETTINGS);

      final String path = getFilePathForLocalRepository(buildContext);

      // Missing any one value, such as the settings path before SandboxPreBuildAction records it,
      // leaves the command undecorated rather than partly decorated.
      if (
        StringUtils.isNotEmpty(sandboxUrl) &&
        StringUtils.isNotEmpty(baseRepositoryUrl) &&
        StringUtils.isNotEmpty(chainResultKey) &&
        StringUtils.isNotEmpty(mavenSettings))
      {
        // Copies the input so the caller's list is left unchanged; this also lets callers pass an
        // immutable list such as Collections.emptyList().
        final List<String> decoratedCommand = Lists.newArrayList(command);
        decoratedCommand.add("-Dmaven.repo.local=" + path);
        decoratedCommand.add("-Dsandbox.repositoryUrl=dav:" + sandboxUrl);
        decoratedCommand.add("-Dsandbox.baseRepositoryUrl=dav:" + baseRepositoryUrl);
        decoratedCommand.add("-Dsandbox.key=" + chainResultKey);
        decoratedCommand.add("-Dsandbox.maven.settings=" + mavenSettings);
        // The settings path is attached to -s within a single argument, e.g.
        // -s/tmp/KEY.settings.xml.
        decoratedCommand.add("-s" + mavenSettings);
        return decoratedCommand;
      }
    }
    return command;
  }

  private String getFilePathForLocalRepository(final BuildContext buildContext)
  {
    // For example, plan key PROJ-PLAN and build number 7 give <tmpdir>/PROJ-PLAN-7 as an absolute
    // path.
    return (new File(getTempDirectory(), buildContext.getPlanKey() + "-" + buildContext.getBuildNumber()).getAbsolutePath());
  }

  private static String getTempDirectory()
  {
    return System.getProperty("java.io.tmpdir");
  }

  public void setAdministrationConfigurationManager(AdministrationConfigurationManager administrationConfigurationManager)
  {
    this.administrationConfigurationManager = administrationConfigurationManager;
  }
}
