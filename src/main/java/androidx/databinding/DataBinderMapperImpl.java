/*
 * Registers the mapper from the application's own package, so binding lookups for its layouts go
 * through it.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorleto.antimonitoring.DataBinderMapperImpl());
  }
}
