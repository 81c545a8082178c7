/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.build;

import com.atlassian.bamboo.utils.error.ErrorCollection;
import com.atlassian.bamboo.v2.build.BuildContext;
import com.atlassian.bamboo.ww2.actions.build.admin.create.BuildConfiguration;

/** A module the host runs on the agent before a Job's build: init, then call. */
public interface CustomPreBuildAction
{
    void init(BuildContext buildContext);

    ErrorCollection validate(BuildConfiguration config);

    BuildContext call() throws InterruptedException, Exception;
}
