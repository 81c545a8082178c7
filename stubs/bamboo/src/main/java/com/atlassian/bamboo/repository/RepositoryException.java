/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.repository;

/** A source repository could not be read. */
public class RepositoryException extends Exception
{
}
