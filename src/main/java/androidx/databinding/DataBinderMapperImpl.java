/*
 * Construction alone wires lookup: the package-private constructor adds one app-module mapper, and
 * MergedDataBinderMapper then searches it for every binding.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this exact name. It merges the app module's mapper, which in
 * turn lists the mappers of the libraries it binds through.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prisavan.android.answer.DataBinderMapperImpl());
  }
}
