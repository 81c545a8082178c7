/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.utils.error;

/** Errors found while checking a form. */
public interface ErrorCollection
{
}
