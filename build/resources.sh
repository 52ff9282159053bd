#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that maven-dependency-plugin copied to
# target/aars (their classes go to target/classes), links the app's resources with Debian's
# aapt2 into target/resources.ap_, writes the libraries' R classes to target/generated-sources/r
# and tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$t/aar" "$t/compiled" "$t/shim" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/compiled" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

packages=()
zips=()
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$t/compiled/$name.zip"
        zips+=("$t/compiled/$name.zip")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# Framework attributes and colours newer than Debian's framework-res (API 29) that the libraries
# use, built as package "android" with the ids of android-all's android.R.
shim=$t/shim
mkdir -p "$shim/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$shim/AndroidManifest.xml"
{
    echo '<resources>'
    echo '<attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x0101063c"/>'
    id=$((0x0106001d))
    for group in neutral1 neutral2 accent1 accent2 accent3; do
        for shade in 0 10 50 100 200 300 400 500 600 700 800 900 1000; do
            printf '<color name="system_%s_%s">#00000000</color><public type="color" name="system_%s_%s" id="0x%08x"/>\n' \
                "$group" "$shade" "$group" "$shade" "$id"
            id=$((id + 1))
        done
    done
    echo '</resources>'
} > "$shim/res/values/values.xml"
aapt package -f -x -M "$shim/AndroidManifest.xml" -S "$shim/res" -F "$t/shim.apk"

aapt2 compile --dir src/main/res -o "$t/compiled/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$t/resources.ap_" -I "$framework" -I "$t/shim.apk" \
    --manifest src/main/AndroidManifest.xml -A src/main/assets --auto-add-overlay \
    --java "$t/generated-sources/r" --extra-packages "$extra" "${zips[@]}" -R "$t/compiled/app.zip"

# The app's own R is src/main/java/com/galnonia/form3exams/R.java; public.xml keeps its ids.
rm -f "$t/generated-sources/r/com/galnonia/form3exams/R.java"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.galnonia.form3exams
EOF
