/*
 * Builds renderer configurations once, when the class loads, and keeps three of them in static
 * fields. Each block fills a fresh RendererOptionsBuilder and passes it to the GvNgvgH
 * constructor. The blocks differ only in modifiers, name mode, parameter-name policy, format and
 * which parts are switched off. Eleven builders are used. The instances from the other eight are
 * constructed but not stored.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public abstract class DescriptorRenderers {
    /**
     * Built from builder7 with only the ALL_EXCEPT_ANNOTATIONS modifier set, so all other options
     * keep the builder's initial values.
     */
    public static final kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH allExceptAnnotationsRenderer;
    /**
     * Built from builder9, which uses SHORT name mode and renders only parameter names that are
     * not synthesized.
     */
    public static final kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH onlyNonSynthesizedRenderer;
    /**
     * Built from builder10, which is set to plain first and then given HTML name mode and all
     * modifiers.
     */
    public static final kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH allModifiersRenderer;

    public abstract String renderType(Name classLoaderHolder, boolean flag);

    static {
        RendererOptionsBuilder builder = new RendererOptionsBuilder();
        builder.setModifiers(EmptySet.INSTANCE);
        // In every block, enabled is set to true as the last step, after all options and just
        // before the builder goes to the constructor.
        builder.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder);

        RendererOptionsBuilder builder2 = new RendererOptionsBuilder();
        // In every builder that calls setDefaults, it comes first, so the setters after it are
        // applied on top of its result.
        builder2.setDefaults();
        builder2.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder2);

        RendererOptionsBuilder builder3 = new RendererOptionsBuilder();
        builder3.setDefaults();
        builder3.setModifiers(EmptySet.INSTANCE);
        builder3.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder3);

        RendererOptionsBuilder builder4 = new RendererOptionsBuilder();
        builder4.setDefaults();
        builder4.setModifiers(EmptySet.INSTANCE);
        builder4.setNoTypes();
        builder4.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder4);

        RendererOptionsBuilder builder5 = new RendererOptionsBuilder();
        builder5.setModifiers(EmptySet.INSTANCE);
        // This SHORT level is reused by builders 5, 6 and 9, so changing it here changes all
        // three.
        RenderingOptionLycheeLevel renderingOptionLycheeLevel = RenderingOptionLycheeLevel.SHORT;
        builder5.setNameMode(renderingOptionLycheeLevel);
        builder5.setParameterNameRendering(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED);
        builder5.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder5);

        RendererOptionsBuilder builder6 = new RendererOptionsBuilder();
        builder6.setDefaults();
        builder6.setModifiers(EmptySet.INSTANCE);
        builder6.setNameMode(renderingOptionLycheeLevel);
        // builder6 switches off the most: default values, parameter names, original, annotations,
        // types and function types.
        builder6.setNoDefaultValues();
        builder6.setParameterNameRendering(ParameterNameRenderingPolicy.NONE);
        builder6.setNoOriginal();
        builder6.setNoAnnotations();
        builder6.setNoTypes();
        builder6.setNoFunctionTypes();
        builder6.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder6);

        DescriptorRendererModifier exceptAnnotationsModifiers = DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS;
        RendererOptionsBuilder builder7 = new RendererOptionsBuilder();
        builder7.setModifiers(exceptAnnotationsModifiers);
        builder7.enabled = true;
        allExceptAnnotationsRenderer = new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder7);

        RendererOptionsBuilder builder8 = new RendererOptionsBuilder();
        builder8.setModifiers(DescriptorRendererModifier.ALL);
        builder8.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder8);

        RendererOptionsBuilder builder9 = new RendererOptionsBuilder();
        builder9.setNameMode(renderingOptionLycheeLevel);
        builder9.setParameterNameRendering(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED);
        builder9.enabled = true;
        onlyNonSynthesizedRenderer = new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder9);

        RendererOptionsBuilder builder10 = new RendererOptionsBuilder();
        // setPlain runs before the HTML name mode and modifiers, so those two later settings are
        // applied after it.
        builder10.setPlain();
        builder10.setNameMode(RenderingOptionLycheeLevel.HTML);
        builder10.setModifiers(DescriptorRendererModifier.ALL);
        builder10.enabled = true;
        allModifiersRenderer = new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder10);

        RendererOptionsBuilder builder11 = new RendererOptionsBuilder();
        // Unlike builder10, this builder sets the output format itself to HTML, not the name mode.
        builder11.setFormat(RenderingFormat.HTML);
        builder11.setModifiers(DescriptorRendererModifier.ALL);
        builder11.enabled = true;
        new kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH(builder11);
    }

}
