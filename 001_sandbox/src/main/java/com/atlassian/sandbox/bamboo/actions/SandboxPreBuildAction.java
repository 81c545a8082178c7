/*
 * Prepares a sandboxed Job before it builds. init stores the build context. When custom build data
 * marks the Job as sandboxed, call reads the sandbox result JSON and records a per-build local
 * repository path. It then writes a Maven settings.xml listing the sandbox repositories, records
 * its path, and stores the sandbox command-line options as one string. SandboxBuildProcessor later
 * deletes the paths recorded here. The build logger and administration configuration managers must
 * be injected first.
 */
package com.atlassian.sandbox.bamboo.actions;

import com.atlassian.bamboo.build.BuildLoggerManager;
import com.atlassian.bamboo.build.CustomPreBuildAction;
import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.atlassian.bamboo.utils.error.ErrorCollection;
import com.atlassian.bamboo.utils.error.SimpleErrorCollection;
import com.atlassian.bamboo.v2.build.BuildContext;
import com.atlassian.bamboo.ww2.actions.build.admin.create.BuildConfiguration;
import com.atlassian.sandbox.bamboo.SandboxConstants;
import com.atlassian.sandbox.bamboo.SandboxContext;
import com.atlassian.sandbox.bamboo.maven.MavenSettingsBuilder;
import com.atlassian.sandbox.model.SandboxResult;
import com.google.gson.Gson;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_CLI_VARIABLE_NAME;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_LOCAL_REPOSITORY;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_MAVEN_SETTINGS;

/** Prepares Bamboo's Job for sandboxing, configuring any Maven2 sandboxing. */
public class SandboxPreBuildAction implements CustomPreBuildAction
{
  private static final Logger log = Logger.getLogger(SandboxPreBuildAction.class);
  private static final Gson GSON = new Gson();

  private AdministrationConfigurationManager administrationConfigurationManager;
  private BuildContext buildContext;
  private BuildLoggerManager buildLoggerManager;

  public final void init(BuildContext buildContext)
  {
    this.buildContext = buildContext;
  }

  /**
   * No configuration is checked; the returned collection is always empty.
   */
  public final ErrorCollection validate(BuildConfiguration config)
  {
    return new SimpleErrorCollection();
  }

  public final BuildContext call() throws InterruptedException, Exception
  {
    if (SandboxContext.isEnabled(buildContext))
    {
      // Requires init to have been called, because the build context is read from the field.
      prepareSandbox(buildContext);      
    }
    return buildContext;
  }

  private void prepareSandbox(BuildContext buildContext) throws InterruptedException, Exception
  {
    final Map<String, String> customBuildData = buildContext.getBuildResult().getCustomBuildData();

    // Read the sandbox result used to configure the settings.xml file
    final String sandboxResultJson = customBuildData.get(SandboxConstants.SANDBOX_RESULT_JSON);
    // This JSON is the result SandboxContext.assemble placed in custom build data for this Job.
    final SandboxResult sandboxResult = GSON.fromJson(sandboxResultJson, SandboxResult.class);

    // Instruct where to locate the local repository (for this agent)
    final File localRepository = new File(getTempDirectory() + File.separator + buildContext.getBuildResultKey() + File.separator);
    // For example, build result key PROJ-PLAN-JOB-5 gives <tmpdir>/PROJ-PLAN-JOB-5 as the local
    // repository path.
    buildContext.getBuildResult().getCustomBuildData().put(SANDBOX_LOCAL_REPOSITORY, localRepository.getAbsolutePath());

    // Write the Maven2 settings.xml for the sandbox repositories
    final File maven2settings = new File(getTempDirectory() + File.separator + buildContext.getBuildResultKey() + ".settings.xml");
    buildLoggerManager.getBuildLogger(buildContext.getPlanResultKey()).addBuildLogEntry("Writing maven2 sandbox settings to " + maven2settings.getAbsolutePath());
    final String userAgent = "BambooSandboxPlugin " + buildContext.getBuildResultKey();
    // Writes the settings file from the sandbox repositories in the result, with a user agent such
    // as BambooSandboxPlugin PROJ-PLAN-JOB-5.
    new MavenSettingsBuilder().writeSettings(sandboxResult.getSandboxRepositories(), maven2settings, userAgent);
    // Must be stored before the decorate call below, which leaves the options empty when this path
    // is missing.
    customBuildData.put(SANDBOX_MAVEN_SETTINGS, maven2settings.getAbsolutePath());

    // Write out the command line options for the Job
    final List<String> options = getSandboxCommandDecorationProvider().decorate(buildContext, Collections.<String>emptyList());
    // Decorating an empty list yields only the sandbox arguments, joined with single spaces, e.g.
    // -Dmaven.repo.local=... -Dsandbox.key=.... If decoration is skipped, the stored value is an
    // empty string.
    customBuildData.put(SANDBOX_CLI_VARIABLE_NAME, StringUtils.join(options, ' '));
  }

  private static String getTempDirectory()
  {
    return System.getProperty("java.io.tmpdir");
  }

  /**
   * A new provider is built on each call and given this action's administration configuration
   * manager.
   */
  public SandboxCommandDecorationProvider getSandboxCommandDecorationProvider()
  {
    final SandboxCommandDecorationProvider sandboxCommandDecorationProvider = new SandboxCommandDecorationProvider();
    sandboxCommandDecorationProvider.setAdministrationConfigurationManager(administrationConfigurationManager);
    return sandboxCommandDecorationProvider;
  }

  public void setBuildLoggerManager(BuildLoggerManager buildLoggerManager)
  {
    this.buildLoggerManager = buildLoggerManager;
  }

  public void setAdministrationConfigurationManager(AdministrationConfigurationManager administrationConfigurationManager)
  {
    this.administrationConfigurationManager = administrationConfigurationManager;
  }
}
