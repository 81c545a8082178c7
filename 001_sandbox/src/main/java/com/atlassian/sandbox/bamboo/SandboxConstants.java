package com.atlassian.sandbox.bamboo;

/**
 * Declaration point for some well-known strings in integrating sandbox with Bamboo.
 */
public final class SandboxConstants
{
  /** Key used for custom build data to indicate where the sandboxed local repository is */
  public static final String SANDBOX_LOCAL_REPOSITORY = "sandbox.localrepository";

  /** Key used for custom build data to indicate that the build should be sandboxed (currently "true" is the only accepted value) */
  public static final String SANDBOX_ENABLED = "sandbox.enabled";

  /** Key used for custom build data to indicate the Sandbox for a ChainResult */
  public static final String SANDBOX_KEY = "sandbox.key";

  /** Key used for custom chain data to indicate the Sandbox is enabled for this build */
  public static final String SANDBOX_DEFINITION_ENABLED = "custom.sandbox.enabled";

  /** Key used for custom build data to indicate the sandboxed 'result' for each stage; the JSON string */
  public static final String SANDBOX_RESULT_JSON = "sandbox.result";

  /** Key used for custom build data to indicate where the sandboxed 'maven settings.xml' file is located */
  public static final String SANDBOX_MAVEN_SETTINGS = "sandbox.maven.settings";

  /** Key used for custom build data holding the command-line options we are to use for sandboxing */
  public static final String SANDBOX_CLI_VARIABLE_NAME = "sandbox.cli.options";

  /** Key used for the Sandbox repository URL */
  public static final String SANDBOX_REPOSITORY_URL = "custom.com.atlassian.sandbox.repository.url";

  /** Key used for the location of the Maven2 repository where Sandbox repositories are also accessed */
  public static final String SANDBOX_MAVEN_REPOSITORY_URL = "custom.com.atlassian.sandbox.maven.repository.url";

  /** Key used to identify the URL of the Promoter, utilized by this Bamboo plugin to promote a sandbox */
  public static final String SANDBOX_PROMOTER_URL = "custom.com.atlassian.sandbox.promoter.url";

  /** Key used for the Sandbox repository username */
  public static final String SANDBOX_REPOSITORY_USERNAME = "custom.com.atlassian.sandbox.username";

  /** Key used for the Sandbox repository password */
  public static final String SANDBOX_REPOSITORY_PASSWORD = "custom.com.atlassian.sandbox.password";

  /** Key used to identify the string containing the promotion strategy for a build definition/Chain */
  public static final String SANDBOX_PROMOTION_STRATEGY = "custom.sandbox.promotion.strategy";

  /** A promotion strategy where the Sandboxed repository is promoted automatically */
  public static final String SANDBOX_PROMOTION_AUTO = "sandbox.promotion.auto";

  /** A promotion strategy where the Sandboxed repository is not promoted automatically; a user must do this */
  public static final String SANDBOX_PROMOTION_MANUAL = "sandbox.promotion.manual";
}
