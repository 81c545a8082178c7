/*
 * The example that plays the host: it loads the plugin's descriptor, creates the plugin's
 * components and modules as the host does, and drives them through the screens and one chain run.
 */
package example;

import com.atlassian.bamboo.build.BuildLoggerManager;
import com.atlassian.bamboo.build.CustomBuildProcessor;
import com.atlassian.bamboo.build.CustomPreBuildAction;
import com.atlassian.bamboo.build.Job;
import com.atlassian.bamboo.builder.BuildState;
import com.atlassian.bamboo.chains.Chain;
import com.atlassian.bamboo.chains.ChainExecution;
import com.atlassian.bamboo.chains.ChainResultsSummary;
import com.atlassian.bamboo.chains.StageExecution;
import com.atlassian.bamboo.chains.plugins.PostChainAction;
import com.atlassian.bamboo.chains.plugins.PostJobAction;
import com.atlassian.bamboo.chains.plugins.PreChainAction;
import com.atlassian.bamboo.chains.plugins.PreJobAction;
import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.atlassian.bamboo.plan.PlanResultKey;
import com.atlassian.bamboo.resultsummary.BuildResultsSummary;
import com.atlassian.bamboo.resultsummary.ResultsSummaryManager;
import com.atlassian.bamboo.task.TaskContext;
import com.atlassian.bamboo.task.plugins.TaskProcessCommandDecorator;
import com.atlassian.bamboo.v2.build.BuildContext;
import com.atlassian.bamboo.ww2.actions.ChainActionSupport;
import com.atlassian.bamboo.ww2.actions.build.admin.create.BuildConfiguration;
import com.atlassian.bamboo.ww2.aware.ResultsSummaryAware;
import com.atlassian.sandbox.bamboo.SandboxContext;
import com.atlassian.sandbox.bamboo.panels.AbstractChainConfigurationPanel;
import com.atlassian.sandbox.bamboo.promotion.SandboxPromoter;
import com.opensymphony.xwork.ActionSupport;
import com.opensymphony.xwork.TextProviderSupport;
import com.opensymphony.xwork.util.LocalizedTextUtil;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import freemarker.cache.ClassTemplateLoader;
import freemarker.template.Configuration;

/**
 * Arguments: the input file (see example/sample/chain.properties) and the folder the rendered pages
 * go to.
 */
public class Host
{
    /**
     * Services and plugin components by key; inject hands a bean to any setter whose name after
     * "set" matches its key, so setResultsSummaryManager receives the resultsSummaryManager entry.
     */
    private final Map<String, Object> beans = new HashMap<String, Object>();
    /**
     * Plugin module instances keyed by descriptor tag name, so only one module per tag is kept and
     * a later module with the same tag replaces an earlier one.
     */
    private final Map<String, Object> modules = new HashMap<String, Object>();
    /**
     * xwork action elements by name, used both for the class to create and for the method and
     * result templates in runAction.
     */
    private final Map<String, Element> actions = new HashMap<String, Element>();
    private final Configuration freemarker = new Configuration(Configuration.VERSION_2_3_34);
    private final Properties input = new Properties();
    /**
     * Folder of the input file; the job directories named in the input are resolved against it.
     */
    private final File inputFolder;
    private final File pages;
    /**
     * The chainConfigurationPanel module's descriptor element, whose resource children name the
     * edit and view templates.
     */
    private final Element panelModule;

    public static void main(String[] args) throws Exception
    {
        // Too few arguments end in ArrayIndexOutOfBoundsException.
        new Host(new File(args[0]), new File(args[1])).run();
    }

    private Host(File inputFile, File pages) throws Exception
    {
        try (FileReader reader = new FileReader(inputFile))
        {
            input.load(reader);
        }
        // Made absolute first, so getParentFile is not null when the input is given as a bare name
        // such as chain.properties.
        this.inputFolder = inputFile.getAbsoluteFile().getParentFile();
        this.pages = pages;
        // The result of mkdirs is ignored; a folder that cannot be made only shows up when render
        // opens a file in it.
        pages.mkdirs();
        // Empty base path: template names taken from the descriptor are looked up from the class
        // path root.
        freemarker.setTemplateLoader(new ClassTemplateLoader(getClass().getClassLoader(), ""));

        // The host's services, handed to every setter of the same name
        beans.put("administrationConfigurationManager", new AdministrationConfigurationManager());
        beans.put("buildLoggerManager", new BuildLoggerManager());
        beans.put("resultsSummaryManager", new ResultsSummaryManager());

        // If atlassian-plugin.xml is not on the class path, getResourceAsStream returns null and
        // parse throws.
        final Document descriptor = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getClass().getClassLoader().getResourceAsStream("atlassian-plugin.xml"));
        final Element root = descriptor.getDocumentElement();
        System.out.println("Loaded plugin '" + root.getAttribute("name") + "' (" + root.getAttribute("key") + ")");
        // Only i18n resources are used: each registers its bundle for XWork's text lookup and
        // becomes the textProvider bean, so with several, the last one wins.
        for (Element resource : children(root, "resource"))
        {
            if ("i18n".equals(resource.getAttribute("type")))
            {
                LocalizedTextUtil.addDefaultResourceBundle(resource.getAttribute("location"));
                beans.put("textProvider", new TextProviderSupport(ResourceBundle.getBundle(resource.getAttribute("location")), Locale::getDefault));
            }
        }
        // Every component is created with its no-argument constructor before any injection, so a
        // setter can receive another component regardless of descriptor order.
        for (Element component : children(root, "component"))
        {
            beans.put(component.getAttribute("key"), Class.forName(component.getAttribute("class")).getConstructor().newInstance());
        }
        // Injecting over all beans, services included, wires the components into each other and
        // into the services wherever a setter name matches.
        for (String key : beans.keySet())
        {
            inject(beans.get(key));
        }
        Element panel = null;
        // A null tag name yields every child element of the root, in document order.
        for (Element module : children(root, null))
        {
            if ("xwork".equals(module.getTagName()))
            {
                // getElementsByTagName searches all descendants, so actions nested inside package
                // elements are found too.
                for (Element action : elements(module.getElementsByTagName("action"), "action"))
                {
                    actions.put(action.getAttribute("name"), action);
                }
            }
            else if (module.hasAttribute("class") && !"component".equals(module.getTagName()))
            {
                // Modules go through create, so they receive beans and components by setter name
                // just as the components did.
                modules.put(module.getTagName(), create(module.getAttribute("class")));
                // Remembers the panel's element; with several panels the last one is kept, and
                // with none panelModule stays null and panelTemplate cannot run.
                panel = "chainConfigurationPanel".equals(module.getTagName()) ? module : panel;
                System.out.println("  " + module.getTagName() + " " + module.getAttribute("key") + ": " + module.getAttribute("class"));
            }
        }
        panelModule = panel;
    }

    private void run() throws Exception
    {
        // The administration page: shown, then saved with the input's admin.* values
        final ActionSupport form = create(actions.get("configureSandbox").getAttribute("class"));
        // Rendered to admin-form.html through the template that its result names in the
        // descriptor.
        runAction("configureSandbox", form, "admin-form.html");
        final ActionSupport save = create(actions.get("saveSandbox").getAttribute("class"));
        // Each admin.x property calls setX(String) on the save action, so admin.sandboxUrl calls
        // setSandboxUrl; a name without such a setter throws NoSuchMethodException.
        for (String name : input.stringPropertyNames())
        {
            if (name.startsWith("admin."))
            {
                setProperty(save, name.substring("admin.".length()), input.getProperty(name));
            }
        }
        runAction("saveSandbox", save, "admin-saved.html");

        // The plan's sandbox panel: saved with the input's plan.* values, then its edit and view screens
        final String planKey = input.getProperty("plan.key");
        // A missing build.number makes parseInt throw NumberFormatException.
        final int buildNumber = Integer.parseInt(input.getProperty("build.number"));
        final Chain chain = new Chain(planKey);
        final BuildConfiguration submitted = new BuildConfiguration();
        for (String name : input.stringPropertyNames())
        {
            if (name.startsWith("plan.custom."))
            {
                // Only the "plan." prefix is dropped, so plan.custom.sandbox.enabled becomes
                // custom.sandbox.enabled, the key the panel reads.
                submitted.setProperty(name.substring("plan.".length()), input.getProperty(name));
            }
        }
        final AbstractChainConfigurationPanel panel = (AbstractChainConfigurationPanel) modules.get("chainConfigurationPanel");
        // Saving first means the edit and view contexts below are built from what the panel stored
        // on the chain.
        panel.saveConfiguration(submitted, chain);
        System.out.println("Plan " + planKey + " saved: " + chain.getBuildDefinition().getCustomConfiguration());
        render(panelTemplate("edit"), panel.getEditContext(submitted, chain), "plan-edit.html");
        render(panelTemplate("view"), panel.getViewContext(chain), "plan-view.html");

        // One chain run
        final ChainExecution chainExecution = new ChainExecution(new PlanResultKey(planKey, buildNumber));
        System.out.println("Chain " + chainExecution.getPlanResultKey() + ": pre-chain");
        ((PreChainAction) modules.get("preChainAction")).execute(chain, chainExecution);
        // stages is a whitespace-separated list; stage X names its jobs in stage.X.jobs, and all
        // jobs of one stage share one StageExecution.
        for (String stage : input.getProperty("stages").split("\\s+"))
        {
            final StageExecution stageExecution = new StageExecution(chainExecution);
            for (String jobKey : input.getProperty("stage." + stage + ".jobs").split("\\s+"))
            {
                // The job key joins the plan key and the job key with a dash, so PROJ-PLAN and
                // JOB1 give PROJ-PLAN-JOB1.
                runJob(stage, new Job(planKey + "-" + jobKey), jobKey, buildNumber, stageExecution);
            }
        }

        // chain.state must be the name of a BuildState constant such as SUCCESS, or valueOf
        // throws.
        final ChainResultsSummary chainResult = new ChainResultsSummary(chainExecution.getPlanResultKey(), BuildState.valueOf(input.getProperty("chain.state")));
        ((ResultsSummaryManager) beans.get("resultsSummaryManager")).addResultsSummary(chainResult);
        System.out.println("Chain " + chainResult.getPlanResultKey() + " finished " + chainResult.getBuildState() + ": post-chain");
        final SandboxContext sandboxContext = SandboxContext.get(chainExecution);
        // Evaluated only for this printout; without a sandbox context the short-circuit prints
        // false without asking the promoter.
        System.out.println("  promotion asked for: " + (sandboxContext != null && ((SandboxPromoter) beans.get("sandboxPromoter")).isPromoteable(chainResult, sandboxContext)));
        ((PostChainAction) modules.get("postChainAction")).execute(chain, chainResult, chainExecution);

        // The chain result's sandbox page
        final ChainActionSupport resultPage = create(actions.get("viewChainSandbox").getAttribute("class"));
        // The page's plan, build number, chain result and results summary are set by hand here,
        // since no request supplies them.
        resultPage.setPlan(chain);
        resultPage.setBuildNumber(buildNumber);
        resultPage.setChainResult(chainResult);
        ((ResultsSummaryAware) resultPage).setResultsSummary(chainResult);
        runAction("viewChainSandbox", resultPage, "chain-result.html");
    }

    /**
     * Runs one job through the plugin's job-level modules in this order: pre-job, pre-build, task
     * command decoration, build processor, post-job. All of them share one BuildContext, whose
     * custom build data map carries values between the steps. The keys sandbox.cli.options,
     * sandbox.maven.settings and sandbox.result are printed from that map as each step leaves
     * them.
     */
    private void runJob(String stage, Job job, String jobKey, int buildNumber, StageExecution stageExecution) throws Exception
    {
        // The job's working directory comes from job.KEY.dir, resolved against the input file's
        // folder.
        final BuildContext buildContext = new BuildContext(job.getKey(), buildNumber, new File(inputFolder, input.getProperty("job." + jobKey + ".dir")));
        final Map<String, String> data = buildContext.getBuildResult().getCustomBuildData();
        System.out.println("Stage " + stage + ", Job " + buildContext.getBuildResultKey() + ": pre-job");
        ((PreJobAction) modules.get("preJobAction")).execute(stageExecution, buildContext);
        System.out.println("  custom build data: " + data);

        System.out.println("  pre-build");
        final CustomPreBuildAction preBuild = (CustomPreBuildAction) modules.get("preBuildAction");
        // init comes before call, as for the build processor below.
        preBuild.init(buildContext);
        preBuild.call();
        for (String entry : ((BuildLoggerManager) beans.get("buildLoggerManager")).getBuildLogger(buildContext.getPlanResultKey()).getEntries())
        {
            System.out.println("  build log: " + entry);
        }
        System.out.println("  sandbox.cli.options: " + data.get("sandbox.cli.options"));
        if (data.containsKey("sandbox.maven.settings"))
        {
            // Only when pre-build recorded a settings path; the file's bytes are decoded with the
            // platform charset.
            System.out.println("  settings.xml written:\n" + new String(Files.readAllBytes(new File(data.get("sandbox.maven.settings")).toPath())));
        }

        // Split on whitespace, so a quoted argument containing spaces is not kept together.
        final List<String> command = Arrays.asList(input.getProperty("job." + jobKey + ".command").split("\\s+"));
        final List<String> decorated = ((TaskProcessCommandDecorator) modules.get("taskProcessCommandDecorator")).decorate(new TaskContext(buildContext), command);
        System.out.println("  task command: " + String.join(" ", decorated));

        System.out.println("  build processor");
        final CustomBuildProcessor processor = (CustomBuildProcessor) modules.get("buildProcessor");
        processor.init(buildContext);
        processor.call();
        System.out.println("  result JSON: " + data.get("sandbox.result"));
        // Shows whether the settings file survived the build processor.
        System.out.println("  settings.xml still there: " + (data.containsKey("sandbox.maven.settings") && new File(data.get("sandbox.maven.settings")).exists()));

        // The state is always SUCCESS and the summary carries the same data map, so post-job sees
        // everything the earlier steps wrote.
        final BuildResultsSummary summary = new BuildResultsSummary(buildContext.getPlanResultKey(), BuildState.SUCCESS, data);
        System.out.println("  post-job");
        ((PostJobAction) modules.get("postJobAction")).execute(stageExecution, job, summary);
    }

    /** Runs the action's method as the descriptor names it (else execute) and renders the template of its result. */
    private void runAction(String name, ActionSupport action, String page) throws Exception
    {
        final Element config = actions.get(name);
        final String method = config.getAttribute("method");
        // A method attribute such as default calls doDefault; a missing attribute reads as an
        // empty string, which selects execute.
        final String result = method.isEmpty() ? action.execute()
                : (String) action.getClass().getMethod("do" + Character.toUpperCase(method.charAt(0)) + method.substring(1)).invoke(action);
        System.out.println("Action " + name + " returned '" + result + "'" + (action.hasActionErrors() ? ", errors " + action.getActionErrors() : ""));
        for (Element resultConfig : children(config, "result"))
        {
            // Every result element whose name matches is rendered to the same page, so a later
            // match overwrites an earlier one; with no match nothing is rendered.
            if (result.equals(resultConfig.getAttribute("name")))
            {
                final Map<String, Object> model = new HashMap<String, Object>();
                model.put("action", action);
                // The result text is a template path with a leading slash, which is dropped
                // because templates are loaded from the class path root.
                render(resultConfig.getTextContent().trim().substring(1), model, page);
            }
        }
    }

    private String panelTemplate(String name)
    {
        // Looks through the panel module's resources for the one named edit or view and returns
        // its location.
        for (Element resource : children(panelModule, "resource"))
        {
            if (name.equals(resource.getAttribute("name")))
            {
                return resource.getAttribute("location");
            }
        }
        throw new IllegalArgumentException("The panel has no " + name + " template");
    }

    private void render(String template, Map<String, Object> model, String page) throws Exception
    {
        // Every model gets the text provider as i18n, replacing any i18n entry a panel context
        // already held.
        model.put("i18n", beans.get("textProvider"));
        final File file = new File(pages, page);
        // FileWriter writes with the platform charset.
        try (Writer writer = new FileWriter(file))
        {
            freemarker.getTemplate(template).process(model, writer);
        }
        System.out.println("  rendered " + template + " to " + file);
    }

    /** Creates a plugin class as the host does: its no-argument constructor, then every setter whose name has a bean. */
    private <T> T create(String className) throws Exception
    {
        final Object instance = Class.forName(className).getConstructor().newInstance();
        inject(instance);
        // Unchecked cast: a wrong expected type surfaces as a ClassCastException at the caller's
        // assignment.
        return (T) instance;
    }

    private void inject(Object instance) throws Exception
    {
        // getMethods lists public methods including inherited ones, so setters declared in
        // superclasses are injected too.
        for (Method method : instance.getClass().getMethods())
        {
            if (method.getName().startsWith("set") && method.getParameterCount() == 1)
            {
                final Object bean = beans.get(Character.toLowerCase(method.getName().charAt(3)) + method.getName().substring(4));
                // isInstance is false for a null bean, so setters with no matching key are
                // skipped, as are setters whose parameter type does not fit the bean.
                if (method.getParameterTypes()[0].isInstance(bean))
                {
                    method.invoke(instance, bean);
                }
            }
        }
    }

    private static void setProperty(Object instance, String name, String value) throws Exception
    {
        // Only String setters are found; the name's first letter is upper-cased, so promoterUrl
        // calls setPromoterUrl.
        instance.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), String.class).invoke(instance, value);
    }

    /** The elements among the nodes, only those of the tag name unless it is null. */
    private static List<Element> elements(NodeList nodes, String tagName)
    {
        final List<Element> elements = new ArrayList<Element>();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            // Text, comment and other non-element nodes are skipped.
            if (nodes.item(i) instanceof Element && (tagName == null || tagName.equals(((Element) nodes.item(i)).getTagName())))
            {
                elements.add((Element) nodes.item(i));
            }
        }
        return elements;
    }

    private static List<Element> children(Element parent, String tagName)
    {
        // Direct children only, unlike getElementsByTagName, which reaches all descendants.
        return elements(parent.getChildNodes(), tagName);
    }
}
