/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.utils.error;

/** A plain collection of errors. */
public class SimpleErrorCollection implements ErrorCollection
{
}
