package com.atlassian.sandbox.bamboo;

import com.atlassian.bamboo.configuration.AdministrationConfiguration;

import java.net.MalformedURLException;
import java.net.URL;

import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_MAVEN_REPOSITORY_URL;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_PROMOTER_URL;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_REPOSITORY_PASSWORD;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_REPOSITORY_URL;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_REPOSITORY_USERNAME;

/**
 * Provides a convenient way to access the Sandbox configuration values set
 * in the Administration pages.
 */
public class SandboxConfiguration
{
  private final String username;
  private final String password;
  private final String mavenRepoRoot;
  private final String sandboxRepoRoot;
  private final URL promoterUrl;

  /**
   * All values are read once here, so later changes in the Administration pages are not seen by an
   * existing instance. A promoter URL that cannot be parsed fails construction with an unchecked
   * exception.
   */
  public SandboxConfiguration(AdministrationConfiguration administrationConfiguration)
  {
    // Username, password and both repository roots are kept as raw strings with no parsing or
    // checks, unlike the promoter URL.
    this.username = administrationConfiguration.getSystemProperty(SANDBOX_REPOSITORY_USERNAME);
    this.password = administrationConfiguration.getSystemProperty(SANDBOX_REPOSITORY_PASSWORD);
    this.mavenRepoRoot = administrationConfiguration.getSystemProperty(SANDBOX_MAVEN_REPOSITORY_URL);
    this.sandboxRepoRoot = administrationConfiguration.getSystemProperty(SANDBOX_REPOSITORY_URL);
    try
    {
      this.promoterUrl = new URL(administrationConfiguration.getSystemProperty(SANDBOX_PROMOTER_URL));
    }
    catch (MalformedURLException e)
    {
      // Wraps the checked exception so callers need not declare it; the parse error is kept as the
      // cause.
      throw new RuntimeException(e);
    }
  }

  /** Returns the url for the repository root of all sandbox Maven repositories */
  public String getMavenRepoRoot()
  {
    return mavenRepoRoot;
  }

  /** Returns the url for the repository root of all sandbox repositories */
  public String getSandboxRepoRoot()
  {
    return sandboxRepoRoot;
  }

  /** Returns the username for the sandbox repository */
  public String getUsername()
  {
    return username;
  }

  /** Returns the password for the sandbox repository */
  public String getPassword()
  {
    return password;
  }

  /** Returns the URL of the Promoter to call for promotions */
  public URL getPromoterUrl()
  {
    return promoterUrl;
  }
}
