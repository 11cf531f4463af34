// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates into each app (no generator runs in this build): DataBindingUtil loads it by name and
// it hands the app's own mapper, com.brinoto.nextgen.DataBinderMapperImpl, to the merged mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brinoto.nextgen.DataBinderMapperImpl());
    }
}
