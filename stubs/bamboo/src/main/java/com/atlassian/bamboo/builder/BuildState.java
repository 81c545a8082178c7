/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.builder;

/** How a build ended. */
public enum BuildState
{
    SUCCESS, FAILED
}
