#!/usr/bin/env bash
# Build step run by Maven at generate-sources (there is no Android Gradle plugin here):
# unpacks the AAR dependencies onto the class paths, links src/main/res with their resources
# through Debian's aapt2 into one resources apk (ids pinned to the checked-in R.java), compiles
# the R classes of the AAR packages and points Robolectric at the apk and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
APP=com.lorleto.antimonitoring
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res" && mkdir -p "$T/aar" "$T/res/gen" "$T/classes" "$T/test-classes/com/android/tools"

packages=() flats=()
for aar in "$T"/aars/main/*.aar; do
  name=$(basename "$aar" .aar) dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$T/classes"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/res/$name.flata"
    flats+=(-R "$T/res/$name.flata")
  fi
done
# AARs that only the tests use (Robolectric's androidx.test) go onto the test class path.
for aar in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] && continue
  unzip -q -o -p "$aar" classes.jar > "$T/aar/test.jar"
  unzip -q -o "$T/aar/test.jar" -x 'META-INF/*' -d "$T/test-classes"
done

# Stable ids from R.java, so that every resource keeps the number the checked-in R gives it.
# A style's R field writes its dots as underscores: take its real name from the values files.
styles=$(sed -n 's/.*<style name="\([^"]*\)".*/\1/p' src/main/res/values/*.xml)
awk -v app="$APP" -v styles="$styles" '
  BEGIN { n = split(styles, s, "\n"); for (i = 1; i <= n; i++) { k = s[i]; gsub(/\./, "_", k); real[k] = s[i] } }
  /static final class/ { type = $5 }
  /static final int/ { name = $5; sub(/;/, "", $7)
    if (type == "style" && name in real) name = real[name]
    printf "%s:%s/%s = 0x%08x\n", app, type, name, $7 }
' src/main/java/com/lorleto/antimonitoring/R.java > "$T/res/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$T/res/app.flata"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --java "$T/res/gen" \
  --extra-packages "$extra" --auto-add-overlay --stable-ids "$T/res/stable-ids.txt" \
  "${flats[@]}" -R "$T/res/app.flata" -o "$T/res/resources.apk"
# The app's own R is the checked-in one; the AAR packages' R classes are compiled here.
rm "$T/res/gen/${APP//.//}/R.java"
find "$T/res/gen" -name R.java -print0 | xargs -0 javac -nowarn --release 17 -d "$T/classes"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/res/resources.apk
android_custom_package=$APP
EOF
