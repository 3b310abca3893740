#!/usr/bin/env bash
# Unpacks the AARs, then makes R (for the app and every AAR package) and the resource apk that Robolectric loads,
# with Debian's aapt against framework-res.apk (API 29). Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
framework=/usr/share/android-framework-res/framework-res.apk
# Each AAR: unpacked once to target/aars/NAME; its classes.jar (and libs/*.jar) into target/classes,
# with the META-INF/*.kotlin_module files that let Kotlin see the AARs' top-level functions.
mkdir -p "$out/aars" "$out/classes"
for f in "$out"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  if [ ! -d "$out/aars/$name" ] || [ "$f" -nt "$out/aars/$name" ]; then
    rm -rf "$out/aars/$name"; mkdir -p "$out/aars/$name"
    unzip -qq -o "$f" -d "$out/aars/$name"
    for jar in "$out/aars/$name"/classes.jar "$out/aars/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out/classes" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.version' 'META-INF/proguard/*' 'META-INF/com.android.tools/*' 2>/dev/null || true
    done
  fi
done
rm -rf "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/aar-res" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
args=(-S src/main/res)
# Attributes newer than aapt's framework-res.apk (see below).
newer='lStar|fontVariationSettings|textFontWeight|dialogCornerRadius|fontProviderSystemFontFamily|preferKeepClear|handwritingBoundsOffset|enableOnBackInvokedCallback'
packages=()
for aar in "$out"/aars/*/; do
  name=$(basename "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$out/aar-res/$name"
    # aapt 1 reads <item type="id"/>, not <id/>, and knows no attribute newer than API 29: drop those lines.
    find "$out/aar-res/$name" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#"@id/#"@+id/#g' \
      -e "s#<attr name=\"android:($newer)\"#<attr name=\"android_\\1\"#g" \
      -e "/android:($newer)/d"
    find "$out/aar-res/$name" -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
    args+=(-S "$out/aar-res/$name")
  fi
done
# Those newer attributes stay in their styleables as plain attrs (android_NAME), so the AARs' compiled R fields
# (e.g. TextAppearance_android_textFontWeight) exist; nothing sets them, as on a device older than the attribute.
mkdir -p "$out/aar-res/newer-attrs/values"
{ echo '<resources>'
  for a in ${newer//|/ }; do
    echo "  <attr name=\"android_$a\" format=\"string\"/>"
  done
  echo '</resources>'; } > "$out/aar-res/newer-attrs/values/attrs.xml"
args+=(-S "$out/aar-res/newer-attrs")
# Stand-ins in stubs/ that read their own R: RongCloud IM kit.
packages+=(io.rong.imkit)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.dorranix.live | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" -I "$framework" \
  -J "$out/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -F "$out/resources.ap_"
root=$(pwd)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$out/resources.ap_
android_custom_package=com.dorranix.live
PROPS
