/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.v2.build;

import java.io.File;

/** Helpers over a build context. */
public final class BuildContextHelper
{
    private BuildContextHelper()
    {
    }

    public static File getBuildWorkingDirectory(BuildContext buildContext)
    {
        return buildContext.getWorkingDirectory();
    }
}
