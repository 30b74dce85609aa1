/*
 * An empty class carrying @BindingBuildInfo, the annotation data binding processing reads.
 */
package brinomex.com.brinomex;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
